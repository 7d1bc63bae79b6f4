/*
 * A mine stores one resource type, up to 50 units, and each produce call adds a rate that is set
 * from outside through setRate.
 */
package talvinia.station;

import talvinia.map.Cell;
import talvinia.resource.ResourceType;

public class Mine extends Station {
    private ResourceType resourceType;
    /**
     * Stays 0 until setRate is called, so a mine with no rate produces nothing.
     */
    private int rate;
    private int stored;

    public Mine(Cell casePosition, ResourceType typeRessource) {
        super(casePosition);

        resourceType = typeRessource;

        stored = 0;
        rate = 0;
    }

    public void setRate(int valeur) {
        rate = valeur;
    }


    @Override
    public StationType getStationType() {
        return StationType.Mine;
    }

    /**
     * Only the mine's own type is added; other types are dropped, and the total is clamped at
     * capacity.
     */
    @Override
    public void addStock(ResourceType type, int qte) {
        if (type == resourceType) {
            stored += qte;
            if(stored > getCapacity(type)) {
                stored = getCapacity(type);
            }
        }
    }

    /**
     * Any type other than the mine's own reports 0.
     */
    @Override
    public int getStock(ResourceType type) {
        int quantite = 0;
        if (type == resourceType) {
            quantite = stored;
        }
        return quantite;
    }

    @Override
    public int getCapacity(ResourceType rt) {
        return 50;
    }

    @Override
    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * E.g. 48 stored with a rate of 4 gives min(50, 52) = 50.
     */
    @Override
    public void produce() {
        stored = Math.min(getCapacity(resourceType), stored + rate);
    }
}
