/*
 * Bandit is a ship the player does not own, with one hit point, three moves per turn and no cargo.
 */
package talvinia.ship;

import talvinia.map.Cell;
import talvinia.game.map.WorldMap;
import talvinia.resource.ResourceType;

public class Bandit extends Ship {
    /**
     * Counts the Bandits built so far and is shared by all of them; the constructor names each one
     * from it, so the first is Bandit_1.
     */
    static public int count = 0;

    public Bandit(WorldMap carte, Cell position) {
        super(carte, position, "Bandit_" + (count+1));
        count++;
    }

    @Override
    public ShipType getType() {
        return ShipType.Bandit;
    }
    @Override
    public int getMaxHitPoints() {
        return 1;
    }
    @Override
    public int getMaxMoves() {
        return 3;
    }
    @Override
    public boolean isPlayerOwned() {
        return false;
    }

    /**
     * Cargo calls do nothing here: adding is dropped and each query returns 0 or null.
     */
    @Override
    public void addResource(ResourceType type, int qte) {

    }

    @Override
    public int getResource(ResourceType type) {
        return 0;
    }

    @Override
    public ResourceType getResourceType() {
        return null;
    }

    @Override
    public int getCapacity() {
        return 0;
    }
}
