/*
 * A factory keeps a stock for each resource type, each one capped at 50. Production turns
 * Durantium and Thulium into Cell, using five of each for every Cell made.
 */
package talvinia.station;

import talvinia.map.Cell;
import talvinia.resource.ResourceType;

import java.util.HashMap;

public class Factory extends Station {
    /**
     * Types never added are missing from the map, and getStock reads them as 0.
     */
    HashMap<ResourceType, Integer> stock;

    public Factory(Cell casePosition) {
        super(casePosition);
        stock = new HashMap<>();
    }

    @Override
    public StationType getStationType() {
        return StationType.Factory;
    }

    @Override
    public void addStock(ResourceType type, int qte) {

        int quantite = qte;

        if (stock.get(type) != null) {
            quantite += stock.get(type);
        }

        // Clamps only at the top, so a negative qte lowers the stock, as produce relies on.
        if (quantite > getCapacity(type)) {
            quantite = getCapacity(type);
        }

        stock.put(type, quantite);
    }

    @Override
    public int getStock(ResourceType type) {
        int quantite = 0;

        if(stock.get(type) != null) {
            quantite += stock.get(type);
        }

        return quantite;
    }

    @Override
    public ResourceType getResourceType() {
        return null;
    }

    /**
     * Makes as many Cells as the free Cell space and both inputs allow; e.g. 8 Cells, 23 Durantium
     * and 40 Thulium give min(42, 4, 8) = 4 Cells, which leaves 3 Durantium and 20 Thulium.
     */
    @Override
    public void produce() {

        int rapport = 5;

        int qteFabricable = getCapacity(ResourceType.Cell)-getStock(ResourceType.Cell);

        qteFabricable = Math.min(qteFabricable, getStock(ResourceType.Durantium)/rapport);

        qteFabricable = Math.min(qteFabricable, getStock(ResourceType.Thulium)/rapport);

        addStock(ResourceType.Cell, qteFabricable);
        addStock(ResourceType.Durantium, -rapport*qteFabricable);
        addStock(ResourceType.Thulium, -rapport*qteFabricable);

    }

    @Override
    public int getCapacity(ResourceType rt) {
        return 50;
    }
}
