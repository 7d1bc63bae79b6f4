/*
 * Constructor is a player-owned ship with two hit points, three moves per turn and no cargo.
 */
package talvinia.ship;

import talvinia.map.Cell;
import talvinia.game.map.WorldMap;
import talvinia.resource.ResourceType;

public class Constructor extends Ship {
    /**
     * Number of Constructors made so far; each new one is named with the next value, so the second
     * is Constructor_2.
     */
    static public int count = 0;

    public Constructor(WorldMap carte, Cell position) {
        super(carte, position, "Constructor_" + (count+1));
        count++;
    }

    @Override
    public ShipType getType() {
        return ShipType.Constructor;
    }
    @Override
    public int getMaxHitPoints() {
        return 2;
    }
    @Override
    public int getMaxMoves() {
        return 3;
    }
    @Override
    public boolean isPlayerOwned() {
        return true;
    }

    /**
     * Holds no cargo: resources passed in are discarded and the queries below report none.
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
