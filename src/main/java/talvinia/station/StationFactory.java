/*
 * Builds stations through one lazily created instance. For a mine, it also scans the cells within
 * three of the mine's position and claims every detached resource of the mine's type; the number
 * claimed becomes the mine's production rate. Factories and shipyards need no linking, and they
 * ignore the resource type passed in.
 */
package talvinia.station;

import talvinia.game.map.Position;
import talvinia.game.map.WorldMap;
import talvinia.map.Cell;
import talvinia.resource.ResourceType;

import java.util.ArrayList;

public class StationFactory {

    private static StationFactory instance;

    private StationFactory() {

    }

    public static StationFactory getInstance() {
        if (instance == null) {
            instance = new StationFactory();
        }
        return instance;
    }

    public static Station createStation(WorldMap carte, StationType type, Cell position, ResourceType typeRessource) {
        return getInstance().buildStation(carte, type, position, typeRessource);
    }

    private Station buildStation(WorldMap carte, StationType type, Cell position, ResourceType typeRessource) {
        Station newStation = null;
        switch (type) {
            case Mine:
                newStation = new Mine(position, typeRessource);
                ((Mine)newStation).setRate(linkResources(carte, position.getCoordinate(), typeRessource, newStation));
                break;
            case Factory:
                newStation = new Factory(position);
                break;
            case Shipyard:
                newStation = new Shipyard(position);
                break;
        }
        return newStation;
    }

    /**
     * Returns how many resources were claimed; e.g. two free Thulium cells within range give a
     * Thulium mine a rate of 2.
     */
    private int linkResources(WorldMap carte, Position position, ResourceType type, Station station) {
        // On récupère les positions qui se situent dans un rayon de 3.
        ArrayList<Position> positions = position.getPositionsWithin(3);
        int res = 0;
        // On rattache à la station chaque ressource libre du bon type, en les comptant.
        for (Position pos : positions) {
            // The null check skips cells with no resource. The detached check keeps a resource
            // already claimed by a nearby station from counting again, so a second mine on the
            // same deposit gets a lower rate.
            if ((carte.getCell(pos).getResource() != null) && (carte.getCell(pos).getResource().getType() == type) && carte.getCell(pos).getResource().isDetached()) {
                res++;
                carte.getCell(pos).getResource().setStation(station);
            }
        }
        return res;
    }

}
