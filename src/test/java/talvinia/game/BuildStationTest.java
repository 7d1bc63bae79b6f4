/*
 * Checks when a constructor may turn into a station. It also checks how a mine's output depends on
 * the resource fields within reach that no other mine has claimed. Stock strings list Durantium
 * first.
 */
package talvinia.game;

import talvinia.error.ImpossibleConstructionException;
import talvinia.error.NonsensArgumentException;
import talvinia.game.map.Position;
import talvinia.game.map.WorldMap;
import talvinia.ship.ShipType;
import talvinia.station.StationType;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class BuildStationTest {

    /**
     * Each test method gets a fresh controller, and through it a fresh world.
     */
    private final GameController game = new GameController();
    private final WorldMap world = game.getWorld();

    private void move(String ship, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            game.moveShip(ship, "BottomLeft");
        }
    }

    @Test
    void constructorsBecomeStationsOnFreeSpace() throws Exception {
        // Constructor_1 starts on the home base, where no station may be built.
        assertThrows(ImpossibleConstructionException.class, () -> game.buildStation("Constructor_1", "Factory", ""));
        move("Constructor_1", 3);
        game.endTurn();
        // Farm is not a station type, and Gold is not a resource a mine can take.
        assertThrows(NonsensArgumentException.class, () -> game.buildStation("Constructor_1", "Farm", ""));
        assertThrows(NonsensArgumentException.class, () -> game.buildStation("Constructor_1", "Mine", "Gold"));
        game.buildShip("Explorer");
        // Only constructors can build stations.
        assertThrows(ImpossibleConstructionException.class, () -> game.buildStation("Explorer_1", "Factory", ""));

        // Two Durantium fields lie within 3 cells of 9,17; the Thulium at 9,16 does not count.
        game.buildStation("Constructor_1", "Mine", "Durantium");
        // Building consumes the constructor, which leaves the world's ship list.
        assertNull(world.getShip("Constructor_1"));
        assertEquals(StationType.Mine, world.getStation(new Position(9, 17)).getStationType());
        game.endTurn();
        // One turn yields 2 Durantium, one unit for each of the two fields in reach.
        assertEquals("2,0,0", game.getStationStock("9,17"));

        // The same two fields are in reach of 10,16, but they are already claimed.
        game.moveShip("Explorer_1", "Top");
        game.buildShip("Constructor");
        move("Constructor_2", 3);
        game.endTurn();
        move("Constructor_2", 1);
        game.buildStation("Constructor_2", "Mine", "Durantium");
        game.endTurn();
        assertEquals("0,0,0", game.getStationStock("10,16"));
        // The first mine keeps its fields: 2 per turn over three ended turns gives 6, while the
        // second mine at 10,16 gets nothing.
        assertEquals("6,0,0", game.getStationStock("9,17"));

        world.createShip(new Position(2, 13), ShipType.Constructor);
        // Constructor_3 stands on the planet cell at 2,13, where building is refused.
        assertThrows(ImpossibleConstructionException.class, () -> game.buildStation("Constructor_3", "Factory", ""));
    }
}
