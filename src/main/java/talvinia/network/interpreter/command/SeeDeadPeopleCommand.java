/*
 * Handles ISEEDEADPEOPLE by calling updateCells on the world object that the controller's getWorld
 * returns, reaching past the controller instead of calling one of its own methods.
 */
package talvinia.network.interpreter.command;

import talvinia.error.NetworkException;
import talvinia.game.GameController;

/**
 * ISEEDEADPEOPLE takes no arguments, discovers every cell of the map and always answers "OK".
 */
public class SeeDeadPeopleCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("ISEEDEADPEOPLE");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String[] arguments = getArguments(message);

        // The arguments are checked first, so ISEEDEADPEOPLE|x throws and never reaches
        // updateCells.
        if (arguments.length != 0) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }

        model.getWorld().updateCells();
        
        return "OK";
    }
}
