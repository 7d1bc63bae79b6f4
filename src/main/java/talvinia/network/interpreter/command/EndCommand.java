/*
 * Handles END: with no arguments it calls the controller's shutdown and answers END, which
 * NetworkPlayer treats as the final reply, sending it without reading another command.
 */
package talvinia.network.interpreter.command;

import talvinia.error.NetworkException;
import talvinia.game.GameController;

public class EndCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("END");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String reponse = "END";
        String[] arguments = getArguments(message);

        if (arguments.length != 0) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }

        model.shutdown();

        return reponse;
    }
}
