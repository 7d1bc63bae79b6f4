/*
 * Handles MAP, which takes no arguments and replies with the controller's text description of the
 * world; a message such as MAP|x throws NetworkException because of the extra field.
 */
package talvinia.network.interpreter.command;

import talvinia.error.NetworkException;
import talvinia.game.GameController;

public class MapCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("MAP");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String[] arguments = getArguments(message);

        if (arguments.length != 0) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }
        return model.describeWorld();
    }
}
