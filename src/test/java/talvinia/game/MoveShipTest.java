/*
 * Checks moving ships: names and directions are validated, and moving uncovers nearby cells. Each
 * ship type gets a number of moves per turn, which ending the turn restores. A refused move costs
 * nothing.
 */
package talvinia.game;

import talvinia.error.ImpossibleMovementException;
import talvinia.error.NonsensArgumentException;
import talvinia.game.map.Position;
import talvinia.game.map.WorldMap;
import talvinia.ship.ShipType;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MoveShipTest {

    private final GameController game = new GameController();
    private final WorldMap world = game.getWorld();

    /**
     * Returns the coordinate of the named ship's cell; getShip must find the ship.
     */
    private Position at(String ship) {
        return world.getShip(ship).getPosition().getCoordinate();
    }

    @Test
    void shipsMoveOntoFreeHabitableCellsWhileTheyHaveMoves() throws Exception {
        assertThrows(NonsensArgumentException.class, () -> game.moveShip("Constructor_9", "Top"));
        assertThrows(NonsensArgumentException.class, () -> game.moveShip("Constructor_1", "Up"));

        assertFalse(world.getCell(new Position(9, 15)).isDiscovered());
        for (int i = 0; i < 3; i++) {
            game.moveShip("Constructor_1", "BottomLeft");
        }
        assertEquals(new Position(9, 17), at("Constructor_1"));
        // Moving uncovers cells near the ship's path.
        assertTrue(world.getCell(new Position(9, 15)).isDiscovered());
        // A constructor has 3 moves per turn, so a fourth move in the same turn is refused.
        assertThrows(ImpossibleMovementException.class, () -> game.moveShip("Constructor_1", "Bottom"));

        game.endTurn();
        assertEquals(3, world.getShip("Constructor_1").getMoves());
        // 8,17 is an asteroid field.
        assertThrows(ImpossibleMovementException.class, () -> game.moveShip("Constructor_1", "Top"));

        game.buildShip("Explorer");
        game.moveShip("Explorer_1", "BottomLeft");
        game.moveShip("Explorer_1", "BottomLeft");
        // With 6 moves an explorer still has moves left here, so this refusal comes from the
        // target cell.
        assertThrows(ImpossibleMovementException.class, () -> game.moveShip("Explorer_1", "BottomLeft"));
        assertEquals(new Position(9, 18), at("Explorer_1"));

        world.createShip(new Position(0, 30), ShipType.Explorer);
        assertThrows(ImpossibleMovementException.class, () -> game.moveShip("Explorer_2", "Top"));
        // The refused moves above left both ships' counts unchanged: 3 for the constructor and 6
        // for the explorer.
        assertEquals(3, world.getShip("Constructor_1").getMoves());
        assertEquals(6, world.getShip("Explorer_2").getMoves());
    }
}
