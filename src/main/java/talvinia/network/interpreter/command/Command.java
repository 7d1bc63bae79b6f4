package talvinia.network.interpreter.command;

import talvinia.error.NetworkException;
import talvinia.game.GameController;

/**
 * One link of a chain of responsibility: a link runs a message itself or passes it on to the next
 * link.
 */
public abstract class Command {

    private Command next;

    public abstract boolean accepts(String message);

    public abstract String execute(String message, GameController model) throws NetworkException;

    public String handle(String message, GameController model) throws NetworkException {
        String messageAEnvoyer = "";

        if (accepts(message)) {
            messageAEnvoyer = execute(message, model);
        } else {
            if (next == null) {
                throw new NetworkException("Commande non prise en charge : " + getName(message));
            }

            messageAEnvoyer = next.handle(message, model);
        }

        return messageAEnvoyer;
    }

    /**
     * Links the given command in front of this one and returns it, making it the new head of the
     * chain.
     */
    public Command append(Command command) {
        command.next = this;
        return command;
    }

    /**
     * The name is the text before the first "|": "MOVE|Transport_1|Top" gives "MOVE".
     */
    protected String getName(String message) {
        return message.split("\\|")[0];
    }

    /**
     * Returns every field after the name: "MOVE|Transport_1|Top" gives {"Transport_1", "Top"}.
     * Trailing empty fields are dropped by split, so "LOAD|x|" has one argument.
     */
    protected String[] getArguments(String message) {
        String[] morceaux = message.split("\\|");
        String[] arguements = new String[morceaux.length - 1];

        for (int i = 1; i < morceaux.length; i++) {
            arguements[i - 1] = morceaux[i];
        }

        return arguements;
    }
}
