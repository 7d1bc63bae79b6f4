/*
 * Builds two fresh games and checks that every cell matches in symbol and station presence, and
 * that both games share the same home base.
 */
package talvinia.game.map.generation;

import talvinia.game.GameController;
import talvinia.game.map.WorldMap;
import talvinia.map.Cell;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MapGeneratorTest {

    @Test
    void everyNewGameStartsOnTheSameMap() {
        WorldMap first = new GameController().getWorld();
        WorldMap second = new GameController().getWorld();
        assertEquals(first.getHomeBase().getCoordinate(), second.getHomeBase().getCoordinate());
        for (Cell cell : first.getCells()) {
            Cell other = second.getCell(cell.getCoordinate());
            // The symbol and the station flag are compared as one string, and the coordinate is
            // the failure message.
            assertEquals(cell.getSymbol() + cell.hasNoStation(), other.getSymbol() + other.hasNoStation(),
                    cell.getCoordinate().toString());
        }
    }
}
