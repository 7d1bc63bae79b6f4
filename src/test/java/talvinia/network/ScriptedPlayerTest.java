/*
 * Runs the built-in scripted player for a fixed number of calls on the fixed starting map. It
 * checks the final turn, gold, surviving ships and stations.
 */
package talvinia.network;

import talvinia.game.GameController;
import talvinia.map.Cell;
import talvinia.ship.Ship;
import talvinia.station.StationType;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ScriptedPlayerTest {

    @Test
    void scriptPlaysAWholeGameOnTheFixedMap() {
        GameController game = new GameController();
        ScriptedPlayer player = new ScriptedPlayer(game);
        // The 70 calls end at turn 18, so calls and turns do not match one to one.
        for (int i = 0; i < 70; i++) {
            player.playTurn();
        }

        assertEquals(18, game.getTurn());
        assertEquals(2600, game.getGold());
        assertEquals(List.of("Transport_1"), game.getWorld().getShips().stream().map(Ship::getName).collect(Collectors.toList()));
        // Shipyards are left out, and each remaining station is named by type and resource. The
        // factory's resource prints as null.
        List<String> stations = game.getWorld().getCells().stream().filter(c -> c.getStation() != null)
                .filter(c -> c.getStation().getStationType() != StationType.Shipyard)
                .map(Cell::getStation).map(s -> s.getStationType() + " " + s.getResourceType()).sorted()
                .collect(Collectors.toList());
        assertEquals(List.of("Factory null", "Mine Durantium", "Mine Thulium"), stations);
    }
}
