/*
 * Handles UNLOAD|ship, the counterpart of LOAD, for example UNLOAD|Transport_1, and passes the
 * ship name to the controller's unloadShip. It catches the same two exception types as LOAD and
 * answers NOK| with the exception text; a wrong field count throws NetworkException.
 */
package talvinia.network.interpreter.command;

import talvinia.error.ImpossibleLoadingException;
import talvinia.error.NetworkException;
import talvinia.error.NonsensArgumentException;
import talvinia.game.GameController;

public class UnloadCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("UNLOAD");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String reponse = "OK";
        String[] arguments = getArguments(message);

        if (arguments.length != 1) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }

        try {
            model.unloadShip(arguments[0]);
        } catch (NonsensArgumentException | ImpossibleLoadingException ex) {
            reponse = "NOK|" + ex.toString();
        }

        return reponse;
    }
}
