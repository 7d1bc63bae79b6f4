/*
 * Holds the game world: cells keyed by Position, lists of placed resources and stations, ships
 * keyed by name, and the shipyard cell kept separately. The creation methods first check that the
 * target cell is free and, if it is not, return null or do nothing; otherwise they link the new
 * object to its cell and register it. Apart from these occupancy checks, the transfer and move
 * methods apply game rules without checking them, so GameController validates first. Changes are
 * announced to listeners per EventType: ship events carry the ship name and station events carry
 * 'row,column'.
 */
package talvinia.game.map;

import talvinia.events.EventListener;
import talvinia.events.EventSource;
import talvinia.events.EventType;
import talvinia.game.MapDimensions;
import talvinia.map.Cell;
import talvinia.map.CellFactory;
import talvinia.map.CellType;
import talvinia.resource.DurantiumResource;
import talvinia.resource.Resource;
import talvinia.resource.ResourceType;
import talvinia.resource.ThuliumResource;
import talvinia.ship.Ship;
import talvinia.ship.ShipFactory;
import talvinia.ship.ShipType;
import talvinia.station.Station;
import talvinia.station.StationFactory;
import talvinia.station.StationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Classe centrale de tout le monde du jeu, c'est la classe qui contient les
 * Cells, Resources, Stations et Ships, stockés dans des HashMaps et des
 * listes permettant de récupérer différents types de données.
 *
 */
public class WorldMap implements EventSource {

    /**
     * Accessors such as getStation, isBuildable and canPlaceShip use the stored cell directly, so
     * callers must pass a position that has one.
     */
    private HashMap<Position, Cell> cells = new HashMap<>();
    private ArrayList<Resource> resources = new ArrayList<>();
    private ArrayList<Station> stations = new ArrayList<>();
    /**
     * Keyed by getName(); removeShip uses the same key.
     */
    private HashMap<String, Ship> ships = new HashMap<>();
    private Cell homeBase;
    private HashMap<EventType, ArrayList<EventListener>> listeners = new HashMap<>();

    /**
     * Replaces any cell already stored at that position.
     */
    public void placeCell(Position coordonnees, CellType type) {
        cells.put(coordonnees, CellFactory.create(type, coordonnees));
    }

    public Collection<Cell> getCells() {
        return cells.values();
    }

    public Cell getCell(Position position) {
        return cells.get(position);
    }

    /**
     * Gives null when no cell is stored at the neighbouring position.
     */
    public Cell getNeighbor(Cell cell, Direction mouvement) {
        Position arrivee = cell.getCoordinate().neighbor(mouvement);
        return getCell(arrivee);
    }

    public Collection<Ship> getShips() {
        return ships.values();
    }

    public Station getStation(Position position) {
        return cells.get(position).getStation();
    }

    public boolean isBuildable(Position position) {
        return cells.get(position).hasNoStation();
    }

    public boolean canPlaceResource(Position position) {
        return cells.get(position).hasNoResource();
    }

    public Resource getResource(Position position) {
        return cells.get(position).getResource();
    }

    public boolean canPlaceShip(Position position) {
        return cells.get(position).hasNoShip();
    }

    public Ship getShip(String nomVaisseau) {
        return ships.get(nomVaisseau);
    }

    public void setHomeBase(Cell caseBase) {
        this.homeBase = caseBase;
    }

    public Cell getHomeBase() {
        return homeBase;
    }

    /**
     * Returns null and creates nothing when the cell already holds a ship; otherwise it links ship
     * and cell before announcing CreationVaisseau with the name.
     */
    public Ship createShip(Position position, ShipType type) {
        Ship vaisseau = null;
        if (canPlaceShip(position)) {
            vaisseau = ShipFactory.createShip(type, this, getCell(position));
            getCell(position).setShip(vaisseau);
            ships.put(vaisseau.getName(), vaisseau);
            dispatch(EventType.CreationVaisseau, vaisseau.getName());
        }
        return vaisseau;
    }

    /**
     * Only the case-sensitive names Thulium and Durantium create a resource, and nothing happens
     * when the cell already has one.
     */
    public void createResource(Position position, String nom) {
        if (canPlaceResource(position)) {
            Resource ressource = null;
            switch (nom) {
                case "Thulium":
                    ressource = new ThuliumResource();
                    break;
                case "Durantium":
                    ressource = new DurantiumResource();
                    break;

            }
            getCell(position).setResource(ressource);
            resources.add(ressource);
        }
    }

    /**
     * Returns null when the cell already holds a station; a new station reveals every cell within
     * 3 steps of it.
     */
    public Station createStation(StationType type, Position position, ResourceType typeRessource) {
        Station newStation = null;
        if (isBuildable(position)) {
            newStation = StationFactory.createStation(this, type, getCell(position), typeRessource);
            getCell(position).setStation(newStation);
            stations.add(newStation);
            refreshRange3(getCell(position));
        }
        return newStation;
    }

    public void refreshCell(Position position) {
        if (!getCell(position).isDiscovered()) {
            getCell(position).discover();
        }
    }

    /**
     * Marks every cell on the map as discovered.
     */
    public void updateCells() {
        for (Cell cell : this.cells.values()) {
            cell.discover();
        }
    }

    /**
     * The ship is destroyed and listeners are told before its name leaves the map, so a listener
     * that calls getShip with that name still finds it.
     */
    public void removeShip(Ship vaisseau) {
        vaisseau.destroy();
        dispatch(EventType.UpdateInfoVaisseau, vaisseau.getName());
        this.ships.remove(vaisseau.getName());
    }

    /**
     * Reveals cells within 2 steps, for example 19 positions around an inner cell;
     * getPositionsWithin already drops off-grid positions, and positions with no stored cell are
     * skipped.
     */
    public void refreshRange2(Cell cell) {
        ArrayList<Position> positions = cell.getCoordinate().getPositionsWithin(2);
        for (Position coo : positions) {
            if (getCell(coo) != null) {
                getCell(coo).discover();
            }
        }
    }

    /**
     * Same as refreshRange2 with radius 3: 1+6+12+18 = 37 positions around an inner cell.
     */
    public void refreshRange3(Cell cell) {
        ArrayList<Position> positions = cell.getCoordinate().getPositionsWithin(3);
        for (Position coo : positions) {
            if (getCell(coo) != null) {
                getCell(coo).discover();
            }
        }
    }

    /**
     * Each turn every ship gets its moves reset, then every station produces; each change is
     * dispatched on its own, so 3 ships and 2 stations send 5 events.
     */
    public void updateAll() {
        for (Ship vaisseau : getShips()) {
            vaisseau.resetMoves();
            dispatch(EventType.UpdateInfoVaisseau, vaisseau.getName());
        }
        for (Station station : this.stations) {
            station.produce();
            dispatch(EventType.UpdateInfoStation, station.getPosition().getCoordinate().getRow() + "," + station.getPosition().getCoordinate().getColumn());
        }
    }

    public void loadResource(Ship vaisseau, ResourceType type) {
        // Moves min(station stock, free space); for example, stock 30 and capacity 20 with 5 held
        // moves 15. It needs a station on the ship's cell and costs one move even when 0 units
        // move.
        int qteTransfere = Math.min(vaisseau.getPosition().getStation().getStock(type), vaisseau.getCapacity() - vaisseau.getResource(type));
        vaisseau.addResource(type, qteTransfere);
        vaisseau.getPosition().getStation().addStock(type, -qteTransfere);
        vaisseau.addMoves(-1);
        dispatch(EventType.UpdateInfoVaisseau, vaisseau.getName());
        dispatch(EventType.UpdateInfoStation, vaisseau.getPosition().getCoordinate().getRow() + "," + vaisseau.getPosition().getCoordinate().getColumn());
    }

    public void unloadResource(Ship vaisseau, ResourceType type) {
        // Energy cells leave the hold completely, with no station involved and no move spent; this
        // is the selling path.
        if (type == ResourceType.Cell) {
            vaisseau.addResource(type, -vaisseau.getResource(type));
            dispatch(EventType.UpdateInfoVaisseau, vaisseau.getName());
        } else {
            Station station = vaisseau.getPosition().getStation();
            // Other types go into the station on the ship's cell, limited by its free space; for
            // example, 12 carried with 8 free moves 8, for one move.
            int qteTransfere = Math.min(vaisseau.getResource(type), station.getCapacity(type) - station.getStock(type));
            vaisseau.addResource(type, -qteTransfere);
            station.addStock(type, qteTransfere);
            vaisseau.addMoves(-1);
            dispatch(EventType.UpdateInfoVaisseau, vaisseau.getName());
            dispatch(EventType.UpdateInfoStation, vaisseau.getPosition().getCoordinate().getRow() + "," + vaisseau.getPosition().getCoordinate().getColumn());

        }
    }

    /**
     * Applies the move with no checks, so the caller must already have validated the destination.
     */
    public void moveShip(Ship vaisseau, Direction mouvement) {
        vaisseau.move(mouvement);
        dispatch(EventType.UpdateInfoVaisseau, vaisseau.getName());
    }

    public String describeStation(Position position) {
        // Returns '0,0,0' when there is no station; otherwise stock in the order Durantium,
        // Thulium, Cell.
        String res = "0,0,0";
        if (getStation(position) != null) {
            Station station = getStation(position);
            res = station.getStock(ResourceType.Durantium) + "," + station.getStock(ResourceType.Thulium) + "," + station.getStock(ResourceType.Cell);
        }
        return res;
    }

    /**
     * The shipyard coordinates as 'row,column'; setHomeBase must have been called first.
     */
    public String describeBase() {
        return getHomeBase().getCoordinate().toString();
    }

    @Override
    public void addListener(EventType event, EventListener controleur) {
        // The same listener can be registered twice and is then called twice.
        if (this.listeners.get(event) == null) {
            this.listeners.put(event, new ArrayList<EventListener>());
        }
        this.listeners.get(event).add(controleur);
    }

    @Override
    public void dispatch(EventType event, String message) {
        // Listeners run synchronously, in the order they were added.
        if (this.listeners.get(event) != null) {
            for (EventListener controleur : this.listeners.get(event)) {
                controleur.onEvent(message);
            }
        }
    }

    @Override
    public String toString() {
        // Joins 41 × 55 = 2255 cell strings in row-major order; every in-bounds position needs a
        // stored cell, because getCell(...) is used directly.
        String res = "";
        for (int i = 0; i < MapDimensions.getHeight(); i++) {
            for (int j = 0; j < MapDimensions.getWidth(); j++) {
                res += getCell(new Position(i, j)).toString();
            }
        }
        return res;
    }
}
