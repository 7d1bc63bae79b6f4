/*
 * Handles ENDTURN: with no arguments it ends the current game turn through the controller and
 * answers OK; extra fields throw NetworkException before the turn is touched.
 */
package talvinia.network.interpreter.command;

import talvinia.error.NetworkException;
import talvinia.game.GameController;

public class EndTurnCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("ENDTURN");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String reponse = "OK";
        String[] arguments = getArguments(message);

        if (arguments.length != 0) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }

        model.endTurn();

        return reponse;
    }
}
