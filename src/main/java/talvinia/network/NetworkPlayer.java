package talvinia.network;

import talvinia.animation.GraphAnimator;
import talvinia.error.NetworkException;
import talvinia.game.GameController;
import talvinia.network.interpreter.CommandInterpreter;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Player driven by a remote client over one TCP connection; each turn answers the client's
 * previous command and then waits for the next one.
 */
public class NetworkPlayer implements Player, Runnable {

    private ServerSocket serverSocket;
    private volatile boolean connected;
    private GameController game;
    private volatile ClientConnection client;
    private String reply;
    private String lastCommand;
    private boolean firstTurn;

    public NetworkPlayer(GameController partie) throws IOException {
        this.game = partie;
        // The listening port is fixed at 1234, so only one such player can be created per machine
        // at a time.
        serverSocket = new ServerSocket(1234);
        this.connected = false;
        reply = "";
        lastCommand = "";
        firstTurn = true;
    }

    @Override
    public void run() {
        connect();
    }

    @Override
    public void connect() {
        try {
            // Blocks until a client connects; run() lets this wait happen on its own thread.
            Socket sclient = serverSocket.accept();
            GraphAnimator.refresh();
            client = new ClientConnection(sclient);
            connected = true;
        } catch (IOException ex) {
            System.err.println("Problème de connexion !");
        }
    }

    @Override
    public void playTurn() {
        // Animation stays suspended for the whole exchange, including the blocking read, and
        // resumes only when the turn is over.
        GraphAnimator.setSuspended(true);
        // Before any client has connected, or once its connection is lost, a turn does nothing but
        // toggle the animation.
        if (connected) {

            //Si il ne s'agit pas du premier tour
            if (!firstTurn) {
                //On fait interpréter la commande à l'IC
                try {
                    // A command the interpreter rejects still yields a reply, "NOK|" plus the
                    // error, so the client always gets exactly one line per turn.
                    reply = CommandInterpreter.getInstance().interpret(lastCommand, game);
                } catch (NetworkException ex) {
                    reply = "NOK|" + ex.toString();
                }
            } else {
                // The first turn has no command to answer yet, so the client gets "DEBUT" as its
                // signal to start.
                reply = "DEBUT";
                firstTurn = false;
            }

            //On envoi le message
            client.sendMessage(reply);

            //Si l'on s'est pas déjà déconnecté
            if (!reply.equals("END")) {
                //Tant qu'il n'y a rien dans la boite aux lettres entrantes, ne rien faire.
                lastCommand = client.readMessage();
                // A closed or failed connection reads null.
                connected = lastCommand != null;
            }
        }
        GraphAnimator.setSuspended(false);
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * Closes the listening socket first, so no new client can be accepted, then the current one if
     * any.
     */
    @Override
    public void disconnect() {
        try {
            serverSocket.close();
            if (client != null) {
                client.close();
            }
        } catch (IOException ex) {
            System.err.println("Erreur de fermeture du serveur de connexion.");
        }
    }
}
