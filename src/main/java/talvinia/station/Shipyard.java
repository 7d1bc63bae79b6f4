/*
 * A shipyard is a station that holds no stock and produces nothing: stock calls are ignored and
 * every query returns 0 or null.
 */
package talvinia.station;

import talvinia.map.Cell;
import talvinia.resource.ResourceType;

public class Shipyard extends Station {
    public Shipyard(Cell casePosition) {
        super(casePosition);
    }

    @Override
    public StationType getStationType() {
        return StationType.Shipyard;
    }

    @Override
    public void addStock(ResourceType type, int qte) {

    }

    @Override
    public int getStock(ResourceType type) {
        return 0;
    }

    @Override
    public ResourceType getResourceType() {
        return null;
    }

    @Override
    public void produce() {

    }

    /**
     * The capacity is 0 for every type, unlike mines and factories, which report 50.
     */
    @Override
    public int getCapacity(ResourceType rt) {
        return 0;
    }
}
