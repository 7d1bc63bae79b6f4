/*
 * Base class for every ship. It holds the ship's cell, its map, a name, hit points and the moves
 * left, and it sends events to listeners registered per event type. The constructor reads the
 * subclass maxima, so those overrides must not depend on subclass fields, which are not yet set at
 * that point. Moving spends a move, moves the ship from one cell to the other and dispatches a
 * movement event. When hit points reach zero, the map is asked to remove the ship, and destroy
 * clears its cell and announces the removal.
 */
package talvinia.ship;

import talvinia.events.EventListener;
import talvinia.events.EventSource;
import talvinia.events.EventType;
import talvinia.game.map.Direction;
import talvinia.game.map.WorldMap;
import talvinia.map.Cell;
import talvinia.resource.ResourceType;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class Ship implements EventSource {
    private Cell position;
    private WorldMap map;
    /**
     * One list of listeners per event type, each created on first registration.
     */
    private HashMap<EventType, ArrayList<EventListener>> listeners;

    private String name;
    private int hitPoints;
    private int moves;

    public Ship(WorldMap carte, Cell position, String nom) {
        map = carte;
        this.position = position;
        listeners = new HashMap<>();
        name = nom;
        hitPoints = getMaxHitPoints();
        moves = getMaxMoves();
    }

    public Cell getPosition() { return position; }
    public abstract ShipType getType();
    public String getName() { return name; }
    public int getHitPoints() { return hitPoints; }
    public abstract int getMaxHitPoints();
    public abstract boolean isPlayerOwned();

    /**
     * Adds valeur to the hit points, so a negative value hurts and a positive one heals. The
     * result is capped at the maximum; at zero or below it is set to 0 and the map removes the
     * ship. E.g. 3 hit points and -5 gives 0 and removal.
     */
    public void damage(int valeur) {
        hitPoints = hitPoints + valeur;
        if(hitPoints > getMaxHitPoints()) {
            hitPoints = getMaxHitPoints();
        }
        if(hitPoints <= 0) {
            hitPoints = 0;
            map.removeShip(this);
        }
    }
    /**
     * Empties the cell before dropping the position, then notifies listeners with an empty
     * message; after this, getPosition returns null.
     */
    public void destroy() {
        position.setShip(null);
        position = null;
        dispatch(EventType.SuppressionVaisseau, "");
    }

    public int getMoves() {
        return moves;
    }
    public void addMoves(int valeur) {
        moves += valeur;
    }
    public abstract int getMaxMoves();

    /**
     * Does nothing if there is no neighbouring cell in that direction, or if that cell is
     * uninhabitable or occupied. The remaining moves are not consulted; each successful step
     * lowers them by one.
     */
    public void move(Direction mouvement) {
        Cell arrivee = map.getNeighbor(position, mouvement);
        if(arrivee != null) {
            if (arrivee.isHabitable() && arrivee.hasNoShip()) {
                moves--;
                // On informe la cellule d'origine du vaisseau, puis on informe la cellule d'arrivée du vaisseau.
                position.setShip(null);
                position = arrivee;
                position.setShip(this);
                // On signale la direction du mouvement.
                dispatch(EventType.MouvementVaisseau, mouvement.name());
                // Only player ships make the map refresh around the cell they reach.
                if (isPlayerOwned()) {
                    map.refreshRange2(arrivee);
                }
            }
        }
    }

    @Override
    public void addListener(EventType event, EventListener controleur) {
        if (listeners.get(event) == null) {
            listeners.put(event, new ArrayList<EventListener>());
        }
        listeners.get(event).add(controleur);
    }

    /**
     * Calls the listeners for this event in the order they registered; if none are registered,
     * nothing happens.
     */
    @Override
    public void dispatch(EventType event, String message) {
        if (listeners.get(event) != null) {
            for (EventListener controleur :
                    listeners.get(event)) {
                controleur.onEvent(message);
            }
        }
    }

    /**
     * Refills the moves to this ship type's maximum.
     */
    public void resetMoves() {
        moves = getMaxMoves();
    }


    public abstract void addResource(ResourceType type, int qte);
    public abstract int getResource(ResourceType type);
    public abstract ResourceType getResourceType();
    public abstract int getCapacity();
}
