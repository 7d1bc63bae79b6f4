/*
 * Follows a transport through the whole cargo cycle. It loads ore at a mine and unloads it at a
 * factory, which turns inputs into cells at the end of a turn. It then loads the cells and sells
 * them for gold.
 */
package talvinia.game;

import talvinia.error.ImpossibleLoadingException;
import talvinia.game.map.Position;
import talvinia.game.map.WorldMap;
import talvinia.resource.ResourceType;
import talvinia.ship.Ship;
import talvinia.ship.ShipType;
import talvinia.station.Station;
import talvinia.station.StationType;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Around the planet at 2,13: a Durantium mine at 3,14 and a factory at 2,14.
 */
class CargoTest {

    private final GameController game = new GameController();
    private final WorldMap world = game.getWorld();

    @Test
    void transportsHaulResourcesToTheFactoryAndSellCells() throws Exception {
        Station mine = world.createStation(StationType.Mine, new Position(3, 14), ResourceType.Durantium);
        Station factory = world.createStation(StationType.Factory, new Position(2, 14), ResourceType.Cell);
        mine.addStock(ResourceType.Durantium, 30);
        Ship transport = world.createShip(new Position(3, 13), ShipType.Transport);

        // Loading is refused for a constructor, and for a transport with no station beneath it.
        assertThrows(ImpossibleLoadingException.class, () -> game.loadShip("Constructor_1"));
        assertThrows(ImpossibleLoadingException.class, () -> game.loadShip("Transport_1"));
        assertThrows(ImpossibleLoadingException.class, () -> game.unloadShip("Transport_1"));

        game.moveShip("Transport_1", "TopRight");
        game.loadShip("Transport_1");
        // Loading takes the mine's whole stock of 30 at once.
        assertEquals(30, transport.getResource(ResourceType.Durantium));
        assertEquals(0, mine.getStock(ResourceType.Durantium));
        // Ore cannot be unloaded back at the mine it came from.
        assertThrows(ImpossibleLoadingException.class, () -> game.unloadShip("Transport_1"));

        game.moveShip("Transport_1", "Top");
        // At the factory, loading is refused while it holds no cells.
        assertThrows(ImpossibleLoadingException.class, () -> game.loadShip("Transport_1"));
        game.unloadShip("Transport_1");
        assertEquals(30, factory.getStock(ResourceType.Durantium));

        // Five of each input make one cell.
        factory.addStock(ResourceType.Thulium, 12);
        game.endTurn();
        // Two cells use 10 of each input: Durantium 30 becomes 20, Thulium 12 becomes 2, and cells
        // become 2.
        assertEquals("20,2,2", game.getStationStock("2,14"));

        game.loadShip("Transport_1");
        assertEquals(2, transport.getResource(ResourceType.Cell));
        // Cells cannot be unloaded at the factory that made them.
        assertThrows(ImpossibleLoadingException.class, () -> game.unloadShip("Transport_1"));
        game.moveShip("Transport_1", "BottomLeft");
        game.unloadShip("Transport_1");
        // Selling the two cells leaves 5200 gold, 200 above the starting 5000.
        assertEquals(5200, game.getGold());
        assertEquals(0, transport.getResource(ResourceType.Cell));
    }
}
