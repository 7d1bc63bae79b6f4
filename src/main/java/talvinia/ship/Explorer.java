/*
 * Explorer is a player-owned ship with one hit point and six moves per turn, the most of any ship
 * type, and it carries no cargo.
 */
package talvinia.ship;

import talvinia.map.Cell;
import talvinia.game.map.WorldMap;
import talvinia.resource.ResourceType;

public class Explorer extends Ship {
    /**
     * The constructor reads this before incrementing it, so names run Explorer_1, Explorer_2 and
     * so on.
     */
    static public int count = 0;

    public Explorer(WorldMap carte, Cell position) {
        super(carte, position, "Explorer_" + (count+1));
        count++;
    }

    @Override
    public ShipType getType() {
        return ShipType.Explorer;
    }
    @Override
    public int getMaxHitPoints() {
        return 1;
    }
    @Override
    public int getMaxMoves() {
        return 6;
    }
    @Override
    public boolean isPlayerOwned() {
        return true;
    }

    /**
     * Carries nothing: the added quantity is ignored and the getters return 0 or null.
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
