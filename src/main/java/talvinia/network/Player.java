/*
 * Contract for a game participant: connect, play turns, report connection, disconnect.
 */
package talvinia.network;

public interface Player {

    public void connect();

    public void playTurn();

    public boolean isConnected();

    public void disconnect();
}
