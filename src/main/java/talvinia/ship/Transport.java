/*
 * Transport is a player-owned ship with three hit points and three moves per turn that carries one
 * kind of cargo, with a capacity reported as 50.
 */
package talvinia.ship;

import talvinia.map.Cell;
import talvinia.game.map.WorldMap;
import talvinia.resource.ResourceType;

public class Transport extends Ship {
    static public int count = 0;

    /**
     * Null until the first addResource call, so any query before then returns 0.
     */
    private ResourceType cargoType;
    private int cargoAmount;

    public Transport(WorldMap carte, Cell position) {
        super(carte, position, "Transport_"+ (count+1));
        count++;
    }

    @Override
    public ShipType getType() {
        return ShipType.Transport;
    }
    @Override
    public int getMaxHitPoints() {
        return 3;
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
     * Replaces the cargo type with the given one and adds qte to the running amount; e.g. adding
     * 10 Durantium and then 5 Thulium reports 15 Thulium.
     */
    @Override
    public void addResource(ResourceType type, int qte) {
        cargoType = type;
        cargoAmount += qte;
    }

    /**
     * Returns the amount only when the type matches the current cargo type, and 0 for any other
     * type.
     */
    @Override
    public int getResource(ResourceType type) {
        int res = 0;
        if (type == cargoType) {
            res = cargoAmount;
        }
        return res;
    }

    @Override
    public ResourceType getResourceType() {
        return cargoType;
    }

    @Override
    public int getCapacity() {
        return 50;
    }
}
