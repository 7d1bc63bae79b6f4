/*
 * Builds one MainScene for all the tests and drives it through Fx. It checks minimap scrolling,
 * double-click listing of a cell's entities, and minimap colours. The scene and world are static
 * and shared, and one test removes Constructor_1, so assertions must not depend on the order the
 * tests run in.
 */
package talvinia.scenes;

import talvinia.Fx;
import talvinia.game.GameController;
import talvinia.game.map.Position;
import talvinia.game.map.WorldMap;
import talvinia.images.ImageCache;
import talvinia.minimap.items.MiniCase;
import talvinia.view.EntityListPane;
import talvinia.view.map.cell.CellView;
import talvinia.view.map.ship.ShipView;

import java.util.List;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Polygon;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainSceneTest {

    private static MainScene scene;
    private static WorldMap world;

    @BeforeAll
    static void buildScene() throws Exception {
        // Starting the toolkit with no application is enough to build scenes off-screen.
        Platform.startup(() -> { });
        GameController model = new GameController();
        world = model.getWorld();
        scene = Fx.on(() -> new MainScene(new HBox(), model));
    }

    /**
     * Finds the minimap tile whose model is at the given coordinate; get fails if there is none.
     */
    private static MiniCase tile(Position position) {
        return Fx.find(scene.getRoot(), MiniCase.class).stream()
                .filter(t -> t.getModel().getCoordinate().equals(position)).findFirst().get();
    }

    /**
     * Reads every Label under the first entity list, in search order.
     */
    private static List<String> listed() {
        EntityListPane list = Fx.find(scene.getRoot(), EntityListPane.class).get(0);
        return Fx.find(list, Label.class).stream().map(Label::getText).collect(Collectors.toList());
    }

    @Test
    void minimapPressCentresTheMap() throws Exception {
        Fx.run(() -> Fx.mouse(tile(new Position(30, 40)), MouseEvent.MOUSE_PRESSED, 1));
        // Pressing a tile sets both scroll values of the map; the expected fractions are compared
        // within 1e-9.
        assertEquals(36.0 / 46.0, scene.getCarte().horizontalValueProperty().get(), 1e-9);
        assertEquals(26.4 / 32.7, scene.getCarte().verticalValueProperty().get(), 1e-9);
    }

    @Test
    void doubleClickListsTheCellsEntitiesUntilTheShipIsRemoved() throws Exception {
        CellView home = Fx.on(() -> Fx.find(scene.getRoot(), CellView.class).stream()
                .filter(c -> c.getCellModel() == world.getHomeBase()).findFirst().get());
        Fx.run(() -> Fx.mouse(home, MouseEvent.MOUSE_CLICKED, 1));
        // A single click does not fill the entity list.
        assertFalse(Fx.on(MainSceneTest::listed).contains("Shipyard"));
        Fx.run(() -> Fx.mouse(home, MouseEvent.MOUSE_CLICKED, 2));
        assertTrue(Fx.on(MainSceneTest::listed).containsAll(List.of("Shipyard", "Constructor_1")));
        assertTrue(Fx.on(() -> Fx.find(home, ImageView.class).stream()
                .anyMatch(v -> v.getImage() == ImageCache.getImage("Station_Shipyard"))));

        // The removal runs on the JavaFX thread because it updates the views that listen to the
        // world.
        Fx.run(() -> world.removeShip(world.getShip("Constructor_1")));
        List<String> left = Fx.on(MainSceneTest::listed);
        assertFalse(left.contains("Constructor_1"));
        assertTrue(left.contains("Shipyard"));
        // Removing the only ship also leaves no ShipView in the scene.
        assertTrue(Fx.on(() -> Fx.find(scene.getRoot(), ShipView.class).isEmpty()));
    }

    @Test
    void discoveredResourcesShowTheirColourOnTheMinimap() throws Exception {
        Fx.run(() -> world.updateCells());
        assertEquals(Color.ORANGE, Fx.on(() -> ((Polygon) tile(new Position(8, 16)).getChildren().get(0)).getFill()));
        // The Thulium field at 9,16 is drawn cyan on the minimap once the cells are updated.
        assertEquals(Color.CYAN, Fx.on(() -> ((Polygon) tile(new Position(9, 16)).getChildren().get(0)).getFill()));
    }
}
