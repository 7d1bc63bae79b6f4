/*
 * Handles BASE, which takes no arguments and answers with the controller's description of the
 * base; any extra field raises NetworkException instead of giving a reply.
 */
package talvinia.network.interpreter.command;

import talvinia.error.NetworkException;
import talvinia.game.GameController;

public class BaseCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("BASE");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String[] arguments = getArguments(message);

        if (arguments.length != 0) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }
        return model.describeBase();
    }
}
