/*
 * Fighter is a player-owned ship with three hit points, four moves per turn and no cargo hold.
 */
package talvinia.ship;

import talvinia.map.Cell;
import talvinia.game.map.WorldMap;
import talvinia.resource.ResourceType;

public class Fighter extends Ship {
    /**
     * Counter shared by all Fighters; it is read as count+1 for the name and then incremented,
     * giving Fighter_1 first.
     */
    static public int count = 0;

    public Fighter(WorldMap carte, Cell position) {
        super(carte, position,  "Fighter_" + (count+1));
        count++;
    }

    @Override
    public ShipType getType() {
        return ShipType.Fighter;
    }
    @Override
    public int getMaxHitPoints() {
        return 3;
    }
    @Override
    public int getMaxMoves() {
        return 4;
    }
    @Override
    public boolean isPlayerOwned() {
        return true;
    }

    /**
     * No cargo support: this call is a no-op and the queries report nothing stored.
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
