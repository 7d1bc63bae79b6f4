/*
 * Handles BUILDSHIP|type by asking the controller to fabricate one ship of that type, for example
 * BUILDSHIP|Constructor. The reply is OK, or NOK| followed by the exception text when the game
 * refuses; any other field count throws NetworkException.
 */
package talvinia.network.interpreter.command;

import talvinia.error.ImpossibleFabricationException;
import talvinia.error.NetworkException;
import talvinia.error.NonsensArgumentException;
import talvinia.game.GameController;

public class BuildShipCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("BUILDSHIP");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String reponse = "OK";
        String[] arguments = getArguments(message);

        if (arguments.length != 1) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }

        try {
            model.buildShip(arguments[0]);
        } catch (ImpossibleFabricationException | NonsensArgumentException ex) {
            reponse = "NOK|" + ex.toString();
        }

        return reponse;
    }
}
