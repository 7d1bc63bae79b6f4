/*
 * A habitable planet cell with room for one ship and no station or resource, shown as "P".
 */
package talvinia.map;

import talvinia.events.EventType;
import talvinia.game.map.Position;
import talvinia.ship.Ship;

/**
 * Modelise une cellule ou se trouve une planete
 */
public class PlanetCell extends Cell {


    private Ship ship = null;

    public PlanetCell(Position coordonnee) {
	super(coordonnee);
    }

    @Override
    public CellType getType() {
	return CellType.Planete;
    }
    
    @Override
    public boolean isHabitable(){
    	return true;
    }

    @Override
    public boolean hasNoShip() {
	return ship == null;
    }

    @Override
    public Ship getShip() {
	return ship;
    }

    @Override
    public void setShip(Ship ship) {
	// Each assignment, null included, sends MouvementVaisseau with an empty message to this cell's
	// listeners.
	this.ship = ship;
	dispatch(EventType.MouvementVaisseau, "");
    }
    
    @Override
    public String getSymbol(){
    	return "P";
    }


}
