/*
 * Turns a MOVE message into one moveShip call on the controller and maps the game's refusal to a
 * NOK| reply carrying the exception text.
 */
package talvinia.network.interpreter.command;

import talvinia.error.ImpossibleMovementException;
import talvinia.error.NetworkException;
import talvinia.error.NonsensArgumentException;
import talvinia.game.GameController;

/**
 * MOVE|ship|direction moves the named ship one step. Direction names are the ones the game
 * accepts, e.g. "Top" or "BottomLeft".
 */
public class MoveCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("MOVE");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String reponse = "OK";
        String[] arguments = getArguments(message);

        // MOVE|Transport_1 gives one argument and MOVE|Transport_1|Top|x gives three; both are
        // rejected here before the game is called.
        if (arguments.length != 2) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }

        try {
            model.moveShip(arguments[0], arguments[1]);
        } catch (NonsensArgumentException | ImpossibleMovementException ex) {
            reponse = "NOK|" + ex.toString();
        }

        return reponse;
    }
}
