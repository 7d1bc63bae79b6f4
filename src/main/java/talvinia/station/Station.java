/*
 * Base class for stations placed on a cell. Subclasses define their kind, their stock and capacity
 * per resource type, an optional single resource type and what produce does.
 */
package talvinia.station;

import talvinia.map.Cell;
import talvinia.resource.ResourceType;

public abstract class Station {
    /**
     * Set only by the constructor; this class offers no way to change it.
     */
    private Cell position;

    public Station(Cell casePosition) {
        position = casePosition;
    }

    public abstract StationType getStationType();

    public abstract void addStock(ResourceType type, int qte);

    public abstract int getStock(ResourceType type);

    public abstract ResourceType getResourceType();

    public abstract void produce();

    public abstract int getCapacity(ResourceType rt);

    public Cell getPosition() {
        return position;
    }
}
