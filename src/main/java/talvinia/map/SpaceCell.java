/*
 * An empty-space cell, habitable and shown as "E", that can hold one station and one ship at the
 * same time. Both start null, so hasNoStation and hasNoShip are true when the cell is created.
 */
package talvinia.map;

import talvinia.events.EventType;
import talvinia.game.map.Position;
import talvinia.ship.Ship;
import talvinia.station.Station;

/**
 * Modelise une cellule de la carte representant un espace vide
 */
public class SpaceCell extends Cell {

    //Station presente sur la cellule
    private Station station;
    //Vaisseau present sur la cellule
    private Ship ship;

    public SpaceCell(Position coordonnee) {
	super(coordonnee);
    }

    @Override
    public CellType getType() {
	return CellType.Espace;
    }
    
    @Override
    public boolean isHabitable(){
    	return true;
    }
    
    @Override
    public Station getStation() {
	return station;
    }

    @Override
    public void setStation(Station station) {
	// Every assignment, null included, sends CreationStation with an empty message to this cell's
	// listeners.
	this.station = station;
	dispatch(EventType.CreationStation, "");
    }

    @Override
    public boolean hasNoStation() {
	return station == null;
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
	// Moving a ship here sends MouvementVaisseau, the same event that PlanetCell sends.
	this.ship = ship;
	dispatch(EventType.MouvementVaisseau, "");
    }
    
    @Override
    public String getSymbol(){
    	return "E";
    }


}
