package talvinia.network.interpreter.command;

import talvinia.error.NetworkException;
import talvinia.error.NonsensArgumentException;
import talvinia.game.GameController;

/**
 * RESOURCES|row,column answers with the stock of the station there. A bad coordinate is answered
 * with "NOK|" and the reason.
 */
public class ResourcesCommand extends Command {

    @Override
    public boolean accepts(String message) {
        return getName(message).equals("RESOURCES");
    }

    @Override
    public String execute(String message, GameController model) throws NetworkException {
        String reponse = "";
        String[] arguments = getArguments(message);

        if (arguments.length != 1) {
            throw new NetworkException("Wrong number of arguments for the command : " + getName(message));
        }

        try {
            reponse = model.getStationStock(arguments[0]);
        } catch (NonsensArgumentException ex) {
            reponse = "NOK|" + ex.toString();
        }

        return reponse;
    }
}
