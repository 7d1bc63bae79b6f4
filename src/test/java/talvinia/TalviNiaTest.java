/*
 * End-to-end test of the whole application. It starts the app, clicks past the splash scene, finds
 * the game panel, then connects to port 1234 as an AI client. It plays a short exchange of
 * protocol lines and checks each reply against the panel's labels and the world model.
 */
package talvinia;

import talvinia.game.map.Direction;
import talvinia.game.map.WorldMap;
import talvinia.scenes.MainScene;
import talvinia.scenes.StartScene;
import talvinia.view.GamePanel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.List;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TalviNiaTest {

    private GamePanel panel;

    private List<String> labels() {
        return panel.getChildren().stream().filter(n -> n instanceof Label)
                .map(n -> ((Label) n).getText()).collect(Collectors.toList());
    }

    /**
     * Searches the whole panel. get throws NoSuchElementException if no button has exactly this
     * text.
     */
    private Button button(String text) {
        return Fx.find(panel, Button.class).stream().filter(b -> b.getText().equals(text)).findFirst().get();
    }

    @Test
    void startsAndPlaysAgainstAnAiOverTheNetwork() throws Exception {
        Platform.startup(() -> new TalviNia().start(new Stage()));
        StartScene splash = Fx.on(() -> (StartScene) Window.getWindows().get(0).getScene());
        // The splash click handler is called directly with a null event, so it must not read its
        // event.
        Fx.run(() -> splash.getOnMouseClicked().handle(null));
        // Picks the showing window whose scene is a MainScene, not simply the first window.
        MainScene game = Fx.on(() -> (MainScene) Window.getWindows().stream()
                .filter(w -> w.getScene() instanceof MainScene && w.isShowing()).findFirst().get().getScene());
        panel = Fx.find(game.getRoot(), GamePanel.class).get(0);
        WorldMap world = game.getCarte().getModel();

        // Before any AI connects, the panel shows 5000 gold, turn 1 and the no-AI status.
        assertEquals(List.of("Gold : ", "Turn : ", "5000", "1", "No AI connected"), Fx.on(this::labels));
        assertTrue(Fx.on(() -> button("Start the game").isDisabled() && button("Pause").isDisabled()));
        assertEquals("Constructor_1", world.getHomeBase().getShipName());

        try (Socket ai = new Socket("localhost", 1234)) {
            // The 10-second read timeout makes a missing reply fail the test instead of blocking
            // readLine forever.
            ai.setSoTimeout(10000);
            BufferedReader in = new BufferedReader(new InputStreamReader(ai.getInputStream()));
            // Auto-flush sends each println at once; without it the game would never see the
            // commands.
            PrintWriter out = new PrintWriter(ai.getOutputStream(), true);
            // Starting is enabled only once the game has accepted this connection.
            Fx.waitFor(() -> labels().contains("AI connected !") && !button("Start the game").isDisabled());

            Fx.run(() -> {
                Slider speed = Fx.find(panel, Slider.class).get(0);
                speed.setValue(speed.getMax());
                // The speed slider is set to its maximum before the start button is clicked.
                Fx.mouse(button("Start the game"), MouseEvent.MOUSE_CLICKED, 1);
            });
            // The game opens the turn by sending DEBUT, and only then answers commands.
            assertEquals("DEBUT", in.readLine());
            out.println("GOLD");
            assertEquals("5000", in.readLine());
            out.println("MOVE|Constructor_1|BottomLeft");
            assertEquals("OK", in.readLine());
            assertEquals(world.getHomeBase().getCoordinate().neighbor(Direction.BottomLeft),
                    world.getShip("Constructor_1").getPosition().getCoordinate());
            out.println("BUILDSHIP|Explorer");
            assertEquals("OK", in.readLine());
            // The Explorer costs 500, taking the displayed gold from 5000 to 4500.
            assertEquals("4500", labels().get(2));
            out.println("GOLDD");
            // An unknown command gets a NOK| reply and the connection stays usable.
            assertTrue(in.readLine().startsWith("NOK|"));
            out.println("ENDTURN");
            assertEquals("OK", in.readLine());
            // ENDTURN moves the turn label from 1 to 2.
            assertEquals("2", labels().get(3));
            out.println("END");
            // END is echoed back before the game shows its end state.
            assertEquals("END", in.readLine());

            // The client stays connected: the game must not wait for another line.
            Fx.waitFor(() -> labels().contains("End of the game"));
            assertTrue(Fx.on(() -> button("Start the game").isDisabled() && button("Pause").isDisabled()));
        }
    }
}
