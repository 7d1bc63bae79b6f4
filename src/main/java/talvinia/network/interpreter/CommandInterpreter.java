/*
 * Dispatches one text command from the client to the game. A single shared instance builds its
 * chain of handlers once, and interpret passes each message down that chain until a handler
 * accepts the message's name. The chosen handler's reply string goes back to the caller. An
 * unknown name, or a wrong argument count, surfaces as NetworkException.
 */
package talvinia.network.interpreter;

import talvinia.error.NetworkException;
import talvinia.game.GameController;
import talvinia.network.interpreter.command.BaseCommand;
import talvinia.network.interpreter.command.BuildCommand;
import talvinia.network.interpreter.command.BuildShipCommand;
import talvinia.network.interpreter.command.Command;
import talvinia.network.interpreter.command.EndCommand;
import talvinia.network.interpreter.command.EndTurnCommand;
import talvinia.network.interpreter.command.GoldCommand;
import talvinia.network.interpreter.command.LoadCommand;
import talvinia.network.interpreter.command.MapCommand;
import talvinia.network.interpreter.command.MoveCommand;
import talvinia.network.interpreter.command.ResourcesCommand;
import talvinia.network.interpreter.command.SeeDeadPeopleCommand;
import talvinia.network.interpreter.command.UnloadCommand;

public class CommandInterpreter {

    private static CommandInterpreter instance;
    private Command chain;

    private CommandInterpreter() {
        // Command.append puts the new command in front and links it to the old chain, so
        // SeeDeadPeopleCommand, registered last, is asked first and BuildShipCommand last. The
        // names are all distinct, so this order only changes how many accepts calls a message
        // costs.
        register(new BuildShipCommand());
        register(new MoveCommand());
        register(new BuildCommand());
        register(new EndTurnCommand());
        register(new LoadCommand());
        register(new UnloadCommand());
        register(new EndCommand());
        register(new MapCommand());
        register(new ResourcesCommand());
        register(new GoldCommand());
        register(new BaseCommand());
        register(new SeeDeadPeopleCommand());
    }

    private void register(Command command) {
        // The first command becomes the chain by itself, because there is no chain yet to append
        // to.
        if (chain == null) {
            chain = command;
        } else {
            chain = chain.append(command);
        }
    }

    public static CommandInterpreter getInstance() {
        // Built on the first call and reused by every later call.
        if (instance == null) {
            instance = new CommandInterpreter();
        }

        return instance;
    }

    public String interpret(String message, GameController model) throws NetworkException {
        if (chain == null) {
            throw new NetworkException("L'interpreteur n'accepte aucune commande.");
        }

        return chain.handle(message, model);
    }
}
