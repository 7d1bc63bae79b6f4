/*
 * Base of all map cells: it keeps the position, the discovered flag and the listeners for each
 * event type. The station, ship and resource methods return empty or false defaults, and each
 * subclass overrides the ones it supports. The cell's symbol stays hidden until discover() is
 * called, and that call fires one discovery event.
 */
package talvinia.map;

import talvinia.events.EventListener;
import talvinia.events.EventSource;
import talvinia.events.EventType;
import talvinia.game.map.Position;
import talvinia.resource.Resource;
import talvinia.ship.Ship;
import talvinia.station.Station;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Modelise une cellule de la carte
 */
public abstract class Cell implements EventSource {
    
    //L'emplacement de la cellule sur la map
    private Position coordinate;
    //Permet de savoir si la cellule a ete decouverte par le joueur
    private boolean discovered;

    /**
     * A listener list is created the first time an event type is registered.
     */
    private HashMap<EventType, ArrayList<EventListener>> listeners;

    public Cell(Position coordonnee) {
	coordinate = coordonnee;
	listeners = new HashMap<EventType, ArrayList<EventListener>>();
	discovered = false;
    }
    
    public Position getCoordinate() {
	return coordinate;
    }
    
    public boolean isDiscovered(){
    	return discovered;
    }
    
    
    public abstract CellType getType();
    public abstract boolean isHabitable();
    
    public Station getStation() {
	return null;
    }

    public void setStation(Station station) {
    }

    public boolean hasNoStation() {
	// This returns false, so a cell type with no station slot is never reported as free for a
	// station.
	return false;
    }

    public boolean hasNoResource() {
	return false;
    }

    public void setResource(Resource ressource) {
	return;
    }

    public boolean hasNoShip() {
	return false;
    }

    public Ship getShip() {
	return null;
    }

    public void setShip(Ship ship) {
	return;
    }

    /**
     * Name of the ship on the cell; the cell must hold one.
     */
    public String getShipName() {
	// getShip returns null on cell types that do not override it, so this call needs a cell that
	// holds a ship.
	return getShip().getName();
    }
    
    public Resource getResource(){
    	return null;
    }
    
    public void discover(){
    	// The flag is set before the event is sent, so repeated calls send no further
    	// DecouverteCase event.
    	if(discovered == false){
    		discovered = true;
    		dispatch(EventType.DecouverteCase, "");
    	}
    }
    
    @Override
    public void addListener(EventType event, EventListener controleur) {
	if (listeners.get(event) == null){
	    listeners.put(event, new ArrayList<EventListener>());
	}
	listeners.get(event).add(controleur);
    }
    
    @Override
    public void dispatch(EventType event, String message) {
    	// Event types with no listeners are skipped, and listeners run in the order they were
    	// added.
    	if (listeners.get(event) != null){
    	    for (EventListener controleur : listeners.get(event)){
    		controleur.onEvent(message);
    	    }
    	}
    }

    @Override
    public String toString()
    {
        String res = "X";
        // A cell that is not yet discovered prints as "X", whatever its type.
        if(discovered){
        	res = getSymbol();
        }
        return res; 
    }
    
    public abstract String getSymbol();
    
}
