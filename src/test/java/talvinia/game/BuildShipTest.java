/*
 * Checks that a ship is built only when the home shipyard is free, the type exists, the type is
 * buildable and enough gold remains, and that any failed attempt leaves the gold untouched.
 */
package talvinia.game;

import talvinia.error.ImpossibleFabricationException;
import talvinia.error.NonsensArgumentException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class BuildShipTest {

    @Test
    void shipsAreBuiltInAFreeShipyardForTheirCost() throws Exception {
        GameController game = new GameController();
        // Constructor_1 still sits on the home base, so the shipyard is not free.
        assertThrows(ImpossibleFabricationException.class, () -> game.buildShip("Explorer"));

        game.moveShip("Constructor_1", "BottomLeft");
        // An unknown type name is a NonsensArgumentException, while Bandit is a known type that
        // cannot be built.
        assertThrows(NonsensArgumentException.class, () -> game.buildShip("Cruiser"));
        assertThrows(ImpossibleFabricationException.class, () -> game.buildShip("Bandit"));
        assertEquals(5000, game.getGold());

        game.buildShip("Fighter");
        // A Fighter costs 2500; two of them take 5000 down to 0.
        assertEquals(2500, game.getGold());
        assertEquals(game.getWorld().getHomeBase(), game.getWorld().getShip("Fighter_1").getPosition());

        // Each new ship must leave the shipyard before the next one can be built there.
        game.moveShip("Fighter_1", "Top");
        game.buildShip("Fighter");
        game.moveShip("Fighter_2", "TopRight");
        assertEquals(0, game.getGold());
        assertThrows(ImpossibleFabricationException.class, () -> game.buildShip("Explorer"));
        assertEquals(0, game.getGold());
    }
}
