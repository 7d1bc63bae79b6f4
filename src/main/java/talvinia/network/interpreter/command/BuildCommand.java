/*
 * Handles BUILD|builder|station[|resource] by asking the controller to build a station. A
 * two-field form passes an empty resource. A refusal from the game becomes a NOK| reply, and a
 * wrong field count raises NetworkException.
 */
package talvinia.network.interpreter.command;

import talvinia.error.ImpossibleConstructionException;
import talvinia.error.NetworkException;
import talvinia.error.NonsensArgumentException;
import talvinia.game.GameController;

public class BuildCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("BUILD");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String reponse = "OK";
        String[] arguments = getArguments(message);

        if (arguments.length != 2 && arguments.length != 3) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }

        try {
            if (arguments.length == 2) {
                // For example, BUILD|Constructor_3|Factory gives two arguments, so the resource
                // passed is "".
                model.buildStation(arguments[0], arguments[1], "");
            } else {
                model.buildStation(arguments[0], arguments[1], arguments[2]);
            }
        } catch (NonsensArgumentException | ImpossibleConstructionException ex) {
            reponse = "NOK|" + ex.toString();
        }

        return reponse;
    }
}
