/*
 * Plays a fixed script against the game controller, one step per playTurn call. A counter picks
 * the action for that step: a build, move, load, unload or end of turn, and one or two calls per
 * step. Steps beyond the last case do nothing. A GameException from any step is printed, and the
 * counter still advances, so a refused order is skipped rather than retried. connect only raises
 * the flag that isConnected reports; no socket is involved.
 */
package talvinia.network;

import talvinia.error.GameException;
import talvinia.game.GameController;

public class ScriptedPlayer implements Player {

    /**
     * Set to true only by connect; nothing in this class sets it back to false.
     */
    private boolean connected;
    private GameController game;
    /**
     * Number of the next scripted action; playTurn reads it and then adds one, whether or not the
     * action succeeded.
     */
    private int step;

    public ScriptedPlayer(GameController partie) {
        this.game = partie;
        this.connected = false;
        // Starting at 1 matches the first case label; starting at 0 would fall to the default case
        // and waste the first call.
        step = 1;
    }

    @Override
    public void connect() {
        connected = true;
    }

    @Override
    public void playTurn() {
        try {
            // Steps are grouped by their endTurn calls, each group being one game turn; for
            // example steps 1 to 5 build a constructor, move it three times and end turn 1.
            switch (step) {
                // Tour 1
                case 1: //Construction CT1
                    game.buildShip("Constructor");
                    break;
                case 2: //Déplacement CT1
                    // Each moveShip call moves one step, so steps 2 to 4 take Constructor_1 three
                    // steps toward BottomLeft before the turn ends.
                    game.moveShip("Constructor_1", "BottomLeft");
                    break;
                case 3:
                    game.moveShip("Constructor_1", "BottomLeft");
                    break;
                case 4:
                    game.moveShip("Constructor_1", "BottomLeft");
                    break;
                case 5: //Fin tour 1
                    game.endTurn();
                    break;

                // Tour 2
                case 6: //Construction CT2
                    // The third argument names the resource for the Mine, here Durantium; step 13
                    // builds a second Mine with Thulium.
                    game.buildStation("Constructor_1", "Mine", "Durantium");
                    break;
                case 7: //SParrade
                    game.buildShip("Constructor");
                    break;
                case 8: //Déplacement sparade
                    // The second built constructor is addressed as Constructor_2, and it gets
                    // three BottomLeft moves here plus one more at step 12 in the next turn.
                    game.moveShip("Constructor_2", "BottomLeft");
                    break;
                case 9:
                    game.moveShip("Constructor_2", "BottomLeft");
                    break;
                case 10:
                    game.moveShip("Constructor_2", "BottomLeft");
                    break;
                case 11: //Fin tour
                    game.endTurn();
                    break;

                // Tour 3
                case 12: //CT3 en route
                    game.moveShip("Constructor_2", "BottomLeft");
                    break;
                case 13: //Construction CT3
                    game.buildStation("Constructor_2", "Mine", "Thulium");
                    break;
                case 14: //SParrade
                    game.buildShip("Constructor");
                    break;
                case 15: //Nord CT3
                    // Constructor_3 goes three steps Top and then builds the Factory at step 19 in
                    // the following turn.
                    game.moveShip("Constructor_3", "Top");
                    break;
                case 16: //Nord CT3
                    game.moveShip("Constructor_3", "Top");
                    break;
                case 17: //Nord CT3
                    game.moveShip("Constructor_3", "Top");
                    break;
                case 18: //Fin tour
                    game.endTurn();
                    break;

                // Tour 4
                case 19:
                    // A Factory station takes no resource, so it is passed an empty string, as
                    // BuildCommand does for its two-argument form.
                    game.buildStation("Constructor_3", "Factory", "");
                    break;
                case 20:
                    game.buildShip("Transport");
                    break;
                case 21:
                    // Step 21 performs no action, so that call is spent idle between building the
                    // transport and moving it.
                    break;
                case 22: //Déplacement transport
                    game.moveShip("Transport_1", "BottomLeft");
                    break;
                case 23: //Déplacement transport
                    game.moveShip("Transport_1", "BottomLeft");
                    break;
                case 24: //Déplacement transport
                    game.moveShip("Transport_1", "BottomLeft");
                    break;
                case 25: //Fin tour
                    game.endTurn();
                    break;

                // Tour 5
                case 26://Chargement durantium pour CT1
                    // Loading happens after the three BottomLeft moves of steps 22 to 24, and the
                    // transport then heads back TopRight.
                    game.loadShip("Transport_1");
                    break;
                case 27: //En route
                    game.moveShip("Transport_1", "TopRight");
                    break;
                case 28: //Extra similicube
                    game.moveShip("Transport_1", "TopRight");
                    break;
                case 29: //Fin tour
                    game.endTurn();
                    break;

                //Tour 6
                case 30: //En route
                    game.moveShip("Transport_1", "TopRight");
                    break;
                case 31: //Direction CT1
                    game.moveShip("Transport_1", "Top");
                    break;
                case 32://Direction CT1
                    game.moveShip("Transport_1", "Top");
                    break;
                case 33: //Fin tour
                    game.endTurn();
                    break;

                // Tour 7
                case 34:
                    game.moveShip("Transport_1", "Top");
                    break;
                case 35://Déchargement CT1
                    // Step 35 unloads and also ends the turn in the same call, so step 36 ends
                    // another turn that contains no action at all.
                    game.unloadShip("Transport_1");
                    game.endTurn();
                    break;
                case 36: //Retour
                    game.endTurn();
                    break;
                case 37://Déplacement Transport
                    game.moveShip("Transport_1", "Bottom");
                    break;
                case 38://Déplacement Transport
                    game.moveShip("Transport_1", "Bottom");
                    break;
                case 39://Déplacement Transport
                    game.moveShip("Transport_1", "Bottom");
                    break;
                case 40:
                    game.endTurn();
                    break;

                // From here on the steps carry no turn label, but a turn still ends at each
                // endTurn; for example steps 41 to 44 are three BottomLeft moves and an end.
                case 41:
                    game.moveShip("Transport_1", "BottomLeft");
                    break;
                case 42:
                    game.moveShip("Transport_1", "BottomLeft");
                    break;
                case 43:
                    game.moveShip("Transport_1", "BottomLeft");
                    break;
                case 44:
                    game.endTurn();
                    break;

                case 45: //En route
                    game.moveShip("Transport_1", "BottomLeft");
                    break;
                case 46: //Chargement Durantium
                    game.loadShip("Transport_1");
                    break;
                case 47: //Direction CT1
                    game.moveShip("Transport_1", "TopRight");
                    break;
                case 48: //Fin tour
                    game.endTurn();
                    break;

                case 49://Direction CT1
                    game.moveShip("Transport_1", "TopRight");
                    break;
                case 50: //Direction CT1
                    game.moveShip("Transport_1", "TopRight");
                    break;
                case 51: //Fin Tour
                    game.endTurn();
                    break;
                case 52: //Arrivée CT1
                    game.moveShip("Transport_1", "TopRight");
                    break;
                case 53: //Direction CT1
                    game.moveShip("Transport_1", "Top");
                    break;
                case 54: //Direction CT1
                    game.moveShip("Transport_1", "Top");
                    break;
                case 55: //Fin tour
                    game.endTurn();
                    break;
                case 56: //Direction CT1
                    game.moveShip("Transport_1", "Top");
                    break;
                case 57://Déchargement CT1
                    game.unloadShip("Transport_1");
                    break;
                case 58: //Retour
                    game.endTurn();
                    break;
                case 59:
                    // No move separates this load from the unload at step 57; only the endTurn at
                    // step 58 lies between them.
                    game.loadShip("Transport_1");
                    break;
                case 60:
                    game.endTurn();
                    break;
                case 61: //Déplacement transport
                    game.moveShip("Transport_1", "TopLeft");
                    break;
                case 62: //Déplacement transport
                    game.moveShip("Transport_1", "TopLeft");
                    break;
                case 63: //Déplacement transport
                    game.moveShip("Transport_1", "TopLeft");
                    break;
                case 64:
                    game.endTurn();
                    break;
                case 65:
                    game.moveShip("Transport_1", "TopLeft");
                    break;
                case 66:
                    game.moveShip("Transport_1", "TopLeft");
                    break;
                case 67:
                    game.moveShip("Transport_1", "TopLeft");
                    break;
                case 68:
                    game.endTurn();
                    break;
                case 69: //Déplacement direction CT1
                    game.moveShip("Transport_1", "BottomLeft");
                    break;
                case 70:
                    // Last scripted action; from the next call on, the switch falls to the default
                    // case.
                    game.unloadShip("Transport_1");
                    break;

                // Any step past 70 arrives here, and the counter keeps growing, so every later
                // call is idle.
                default:
                    break;
            }
        } catch (GameException ex) {
            // Only the exception text goes to standard error; the call then returns normally.
            System.err.println(ex);
        }
        // Incremented outside the try, so a failing step is not repeated on the next call.
        step += 1;

    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
