/*
 * Runs a network player against a raw socket client and checks that a connection reset during a
 * turn ends the turn and marks the player disconnected.
 */
package talvinia.network;

import talvinia.Fx;
import talvinia.animation.GraphAnimator;
import talvinia.game.GameController;
import talvinia.scenes.MainScene;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.layout.HBox;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class NetworkPlayerTest {

    @Test
    void connectsThenStopsPlayingWhenTheConnectionIsReset() throws Exception {
        Platform.startup(() -> { });
        GameController model = new GameController();
        NetworkPlayer player = new NetworkPlayer(model);
        // GraphAnimator needs a MainScene, which has to be created on the JavaFX thread.
        GraphAnimator.init(model, Fx.on(() -> new MainScene(new HBox(), model)), player);
        // The player waits for a client on its own thread, so it is still unconnected here.
        new Thread(player).start();
        assertFalse(player.isConnected());

        Socket ai = new Socket("localhost", 1234);
        Fx.waitFor(player::isConnected);
        // playTurn blocks waiting for the client, so it runs off the test thread.
        CompletableFuture<Void> turn = CompletableFuture.runAsync(player::playTurn);
        assertEquals("DEBUT", new BufferedReader(new InputStreamReader(ai.getInputStream())).readLine());
        // A zero linger time makes close send a reset instead of an orderly shutdown.
        ai.setSoLinger(true, 0);
        ai.close();
        turn.get(10, TimeUnit.SECONDS);
        assertFalse(player.isConnected());
    }
}
