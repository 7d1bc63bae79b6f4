/*
 * Checks player commands given as strings, such as ship names and enum constant names, and then
 * applies them to the WorldMap, throwing a GameException subclass when a check fails. The
 * constructor seeds the shared RandomSource with 0 before generating the map, so any draws made
 * through it during generation follow the same sequence on every run, and then places a
 * constructor in the shipyard. WorldMap carries out ship, station and cargo changes and dispatches
 * its own update events. This controller keeps the gold and turn counters and sends UpdateGold and
 * UpdateTour to listeners registered per event type. endTurn passes the per-turn reset and
 * production to WorldMap.updateAll before it advances the turn.
 */
package talvinia.game;

import talvinia.animation.GraphAnimator;
import talvinia.game.map.generation.MapGenerator;
import talvinia.error.ImpossibleConstructionException;
import talvinia.error.ImpossibleFabricationException;
import talvinia.error.ImpossibleLoadingException;
import talvinia.error.ImpossibleMovementException;
import talvinia.error.NonsensArgumentException;
import talvinia.events.EventListener;
import talvinia.events.EventSource;
import talvinia.events.EventType;
import talvinia.game.map.Direction;
import talvinia.game.map.Position;
import talvinia.game.map.WorldMap;
import talvinia.map.Cell;
import talvinia.map.CellType;
import talvinia.resource.ResourceType;
import talvinia.ship.Ship;
import talvinia.ship.ShipType;
import talvinia.station.Station;
import talvinia.station.StationType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Controleur contenant la logique de jeu : il vérifie les actions demandées
 * par le joueur avant de les appliquer au monde.
 */
public class GameController implements EventSource {

    /**
     * The world that every command reads and changes; it is created once in the constructor and
     * never replaced.
     */
    private WorldMap world;
    /**
     * Player balance; buildShip checks it against the ship cost before debiting, and sellCells
     * raises it.
     */
    private int gold;
    private int turn;
    /**
     * Listeners grouped by event type; a type's list is created on its first addListener call.
     */
    private HashMap<EventType, ArrayList<EventListener>> listeners;

    public GameController() {
        // Replacing the singleton with a seed-0 instance must come before generate(), so that
        // generation draws from the fixed sequence.
        RandomSource.setSeed(0);
        this.world = MapGenerator.generate();
        // The game starts with one constructor in the shipyard, the only ship that can build the
        // first station.
        this.world.createShip(this.world.getHomeBase().getCoordinate(), ShipType.Constructor);

        // Created after the first ship, so this controller's own listeners hear nothing about it;
        // that creation event goes only to WorldMap listeners.
        this.listeners = new HashMap<>();
        // Starting balance of 5000 gold; turn numbering starts at 1.
        this.gold = 5000;
        this.turn = 1;
    }

    public WorldMap getWorld() {
        return this.world;
    }

    public int getGold() {
        return this.gold;
    }

    /**
     * Accepts negative amounts, as buildShip passes minus the cost; every call notifies UpdateGold
     * listeners with an empty message, even when the amount is 0.
     */
    public void addGold(int valeur) {
        this.gold += valeur;
        dispatch(EventType.UpdateGold, "");
    }

    public int getTurn() {
        return this.turn;
    }

    /**
     * The world update runs before the counter increments, so when UpdateTour fires, the moves are
     * already reset and stations have already produced.
     */
    public void endTurn() {
        this.world.updateAll();
        this.turn++;
        dispatch(EventType.UpdateTour, "");
    }

    /**
     * Checks run in a fixed order: unknown ship, bad direction name, no moves left, no cell in
     * that direction, then a destination that is not habitable or already holds a ship.
     */
    public void moveShip(String nomVaisseau, String typeMouvement) throws NonsensArgumentException, ImpossibleMovementException {
        Ship vaisseau = this.world.getShip(nomVaisseau);
        if (vaisseau == null) {
            throw new NonsensArgumentException(nomVaisseau + " is not the name of a ship.");
        }
        Direction mouvement;
        try {
            // valueOf needs the exact constant name, such as TopLeft rather than the label HG; a
            // null string throws NullPointerException, which this catch does not intercept.
            mouvement = Direction.valueOf(typeMouvement);
        } catch (IllegalArgumentException e1) {
            throw new NonsensArgumentException(typeMouvement + " is not a valid direction.");
        }

        if (vaisseau.getMoves() == 0) {
            throw new ImpossibleMovementException(nomVaisseau + " has no more AP.");
        }

        // getNeighbor gives null when no cell is stored at the neighbouring position.
        Cell arrivee = world.getNeighbor(vaisseau.getPosition(), mouvement);
        if (arrivee == null) {
            throw new ImpossibleMovementException("The ship cannont move this way.");
        }
        if (!(arrivee.isHabitable() && arrivee.hasNoShip())) {
            throw new ImpossibleMovementException("The ship cannont move this way.");

        }
        // All checks are done here, because WorldMap.moveShip applies the move without checking it
        // again.
        this.world.moveShip(vaisseau, mouvement);
    }

    /**
     * A constructor with at least one move left builds on its own cell and is then removed from
     * the world, so each constructor can found only one station.
     */
    public void buildStation(String nomVaisseau, String typeStation, String typeRessource) throws NonsensArgumentException, ImpossibleConstructionException {
        Ship vaisseau = this.world.getShip(nomVaisseau);
        if (vaisseau == null) {
            throw new NonsensArgumentException(nomVaisseau + " is not the name of a shipt.");
        }
        if (vaisseau.getType() != ShipType.Constructor) {
            throw new ImpossibleConstructionException(nomVaisseau + " is not a constructor.");
        }
        if (vaisseau.getMoves() == 0) {
            throw new ImpossibleConstructionException(nomVaisseau + " has no more AP.");
        }
        Cell position = vaisseau.getPosition();
        // The ship's cell must have no station; createStation would otherwise return null
        // silently, so the explicit error is raised here.
        if (!position.hasNoStation()) {
            throw new ImpossibleConstructionException("It's not possible to construct here.");
        }
        StationType type_Station;
        try {
            type_Station = StationType.valueOf(typeStation);
        } catch (IllegalArgumentException e) {
            throw new NonsensArgumentException(typeStation + " is not a valid type of station.");
        }
        // Stations other than Mine get ResourceType.Cell, and typeRessource is then ignored even
        // when it is not a valid name.
        ResourceType type_Ressource = ResourceType.Cell;
        if (type_Station == StationType.Mine) {
            try {
                type_Ressource = ResourceType.valueOf(typeRessource);
            } catch (IllegalArgumentException e) {
                throw new NonsensArgumentException(typeRessource + " is not a valid type of resouces.");
            }
        }
        // The station is created while the constructor still stands on the cell; creating it also
        // reveals cells within 3 steps before the ship is destroyed.
        this.world.createStation(type_Station, position.getCoordinate(), type_Ressource);
        this.world.removeShip(vaisseau);
    }

    /**
     * Checks run in this order: the shipyard cell must be empty, the name must parse, gold must
     * cover the cost, then the type must be buildable; with gold exactly equal to the cost the
     * check passes and gold ends at 0.
     */
    public void buildShip(String typeVaisseau) throws ImpossibleFabricationException, NonsensArgumentException {
        if (this.world.getHomeBase().hasNoShip()) {
            ShipType type_Vaisseau;
            try {
                type_Vaisseau = ShipType.valueOf(typeVaisseau);
            } catch (IllegalArgumentException e) {
                throw new NonsensArgumentException(typeVaisseau + " is not a valid type of ship.");
            }
            if (this.gold >= type_Vaisseau.getCost()) {
                if (type_Vaisseau.isBuildable()) {
                    // The shipyard was checked empty, so createShip returns a ship here, and gold
                    // is debited only after it exists.
                    this.world.createShip(this.world.getHomeBase().getCoordinate(), type_Vaisseau);
                    addGold(-type_Vaisseau.getCost());
                } else {
                    throw new ImpossibleFabricationException("You cannot build this kind of ship.");
                }
            } else {
                throw new ImpossibleFabricationException("Not enough gold.");
            }
        } else {
            throw new ImpossibleFabricationException("There is already a ship in the shipyard.");
        }
    }

    /**
     * Only a transport can load, and only on a Mine or Factory cell; any other station type gets
     * the same 'no station' error as an empty cell.
     */
    public void loadShip(String nomVaisseau) throws NonsensArgumentException, ImpossibleLoadingException {
        Ship vaisseau = this.world.getShip(nomVaisseau);
        if (vaisseau == null) {
            throw new NonsensArgumentException(nomVaisseau + " is not the name of a ship.");
        }
        if (vaisseau.getType() != ShipType.Transport) {
            throw new ImpossibleLoadingException(nomVaisseau + " is not a transport.");
        }
        if (vaisseau.getPosition().getStation() == null) {
            throw new ImpossibleLoadingException("There is no station here.");
        }
        if (vaisseau.getPosition().getStation().getStationType() == StationType.Mine) {
            loadFromMine(vaisseau, vaisseau.getPosition().getStation());
        } else if (vaisseau.getPosition().getStation().getStationType() == StationType.Factory) {
            loadFromFactory(vaisseau, vaisseau.getPosition().getStation());
        } else {
            throw new ImpossibleLoadingException("There is no station here.");
        }
    }

    private void loadFromMine(Ship vaisseau, Station station) throws ImpossibleLoadingException {
        // Loading is allowed when the ship's current type matches the mine's or it holds none of
        // its current type; for example, a Thulium ship with 0 units can load at a Durantium mine.
        if (vaisseau.getResourceType() == station.getResourceType() || vaisseau.getResource(vaisseau.getResourceType()) <= 0) {
            // The ship is full once its stock reaches capacity; loading then would move 0 units
            // but still cost a move.
            if (vaisseau.getResource(vaisseau.getResourceType()) >= vaisseau.getCapacity()) {
                throw new ImpossibleLoadingException("The ship is full.");
            }
            // WorldMap moves min(station stock, free space) units and takes one move even when the
            // stock is 0.
            this.world.loadResource(vaisseau, station.getResourceType());
        } else {
            throw new ImpossibleLoadingException("The ship cannot load " + vaisseau.getPosition().getStation().getResourceType() + " because it already have " + vaisseau.getResourceType());
        }
    }

    private void loadFromFactory(Ship vaisseau, Station station) throws ImpossibleLoadingException {
        // Factories only hand out energy cells, so the ship must already carry Cell or hold
        // nothing of its current type.
        if (vaisseau.getResourceType() == ResourceType.Cell || vaisseau.getResource(vaisseau.getResourceType()) <= 0) {
            if (vaisseau.getResource(vaisseau.getResourceType()) >= vaisseau.getCapacity()) {
                throw new ImpossibleLoadingException("The ship is full.");
            }
            // Same transfer rule as at a mine: min(factory Cell stock, free space) units, for one
            // move.
            this.world.loadResource(vaisseau, ResourceType.Cell);
        } else {
            throw new ImpossibleLoadingException("The ship cannot load " + vaisseau.getPosition().getStation().getResourceType() + " because it already have " + vaisseau.getResourceType());
        }
    }

    public void unloadShip(String nomVaisseau) throws NonsensArgumentException, ImpossibleLoadingException {
        Ship vaisseau = this.world.getShip(nomVaisseau);
        if (vaisseau == null) {
            throw new NonsensArgumentException(nomVaisseau + " is not the name of a ship.");
        }
        if (vaisseau.getType() != ShipType.Transport) {
            throw new ImpossibleLoadingException(nomVaisseau + " is not a transport.");
        }
        // A planet takes priority: cells are sold there whatever station the cell holds, and other
        // cargo on a planet is refused by sellCells.
        if (vaisseau.getPosition().getType() == CellType.Planete) {
            sellCells(vaisseau);
        }
        else if (vaisseau.getPosition().getStation() == null) {
            throw new ImpossibleLoadingException("There is no planet or factory here");
        }
        else if (vaisseau.getPosition().getStation().getStationType() != StationType.Factory) {
            throw new ImpossibleLoadingException("There is no factory here");
        }
        else {
            // Reached only when the cell holds a Factory.
            unloadToFactory(vaisseau, vaisseau.getPosition().getStation());
        }
    }

    private void sellCells(Ship vaisseau) throws ImpossibleLoadingException {
        if (vaisseau.getResourceType() != ResourceType.Cell) {
            throw new ImpossibleLoadingException("Only energy cells can be sold.");
        }
        // Chaque cellule d'énergie vendue rapporte 100 pièces d'or
        addGold(100 * vaisseau.getResource(ResourceType.Cell));
        // Gold is added before the hold is emptied because the payout reads the current count; for
        // example, 7 cells pay 700. The Cell branch of unloadResource spends no move.
        world.unloadResource(vaisseau, ResourceType.Cell);
    }

    private void unloadToFactory(Ship vaisseau, Station station) throws ImpossibleLoadingException {
            // Energy cells can only be sold on a planet, never unloaded into a factory.
            if (vaisseau.getResourceType() == ResourceType.Cell) {
                throw new ImpossibleLoadingException("Factories don't need energy cells.");
            }
            // Refused only when the factory stock for that type already equals its capacity;
            // otherwise WorldMap moves min(cargo, free space) units for one move.
            if (station.getCapacity(vaisseau.getResourceType()) != station.getStock(vaisseau.getResourceType())) {
                world.unloadResource(vaisseau, vaisseau.getResourceType());
            } else {
                throw new ImpossibleLoadingException("The station cannont stock more " + vaisseau.getResourceType().name());
            }
        
    }

    /**
     * Concatenates the string of every cell in row-major order, with no separators.
     */
    public String describeWorld() {
        return world.toString();
    }

    /**
     * Expects 'row,column', for example '3,7', and ignores any further parts. Any failure, such as
     * a missing part, a non-number or no cell at that position, becomes a
     * NonsensArgumentException. The result is Durantium,Thulium,Cell stock.
     */
    public String getStationStock(String message) throws NonsensArgumentException {
        try {
            String[] morceaux = message.split(",");
            Position coordinates = new Position(Integer.valueOf(morceaux[0]), Integer.valueOf(morceaux[1]));
            return this.world.describeStation(coordinates);
        } catch (Exception ex) {
            throw new NonsensArgumentException(message + " is not a valide coordinate");
        }

    }

    public String describeBase() {
        return this.world.describeBase();
    }

    /**
     * The same listener can be registered twice and is then called twice.
     */
    @Override
    public void addListener(EventType event, EventListener controleur) {
        if (this.listeners.get(event) == null) {
            this.listeners.put(event, new ArrayList<EventListener>());
        }
        this.listeners.get(event).add(controleur);
    }

    @Override
    public void dispatch(EventType event, String message) {
        if (this.listeners.get(event) != null) {
            for (EventListener controleur : this.listeners.get(event)) {
                controleur.onEvent(message);
            }
        }
    }

    /**
     * Only stops animations through GraphAnimator; game state is left as it is.
     */
    public void shutdown() {
        GraphAnimator.stopAll();
    }
}
