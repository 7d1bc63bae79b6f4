/*
 * Row for one ship, with an AP row; the name is set once, while refresh reloads position, cargo
 * and moves from the ship.
 */
package talvinia.view.item;

import talvinia.resource.ResourceType;
import talvinia.ship.Ship;
import talvinia.station.Station;

public class ShipItem extends ItemView {
	private Ship ship;
	
	public ShipItem (Ship vaisseau) {
		super(true);
		
		this.ship = vaisseau;
		setImage(vaisseau.getType().name()+"_BD");
		updateName();
		updateCoords();
		updateCargo();
		updateStatus();
	}
	
	private void updateName () {
		setName(ship.getName());
	}
	
	private void updateCoords () {
		// The ship must have a position here; the list pane removes rows whose ship has no
		// position instead of refreshing them.
		setPosition("L:"+ship.getPosition().getCoordinate().getRow()+" C:"+ship.getPosition().getCoordinate().getColumn());
	}
	
	private void updateCargo () {
		// Each nonzero amount gets a letter, so 3 Durantium and 5 Cell give "3D 5C "; other types
		// show just the number, and no cargo at all gives "Empty".
		String chargement = "";
		for (ResourceType type : ResourceType.values()) {
			if (ship.getResource(type) != 0) {
				chargement += ship.getResource(type);
				switch (type) {
				case Durantium:
					chargement += "D ";
					break;
				case Thulium:
					chargement += "T ";
					break;
				case Cell:
					chargement += "C ";
					break;
                default:
                    break;
				}
			}
		}
		if ("".equals(chargement)) chargement = "Empty";
		setResources(chargement);
	}
	
	private void updateStatus () {
		setAp(ship.getMoves()+"/"+ship.getMaxMoves());
	}

	@Override
	public boolean matchesStation(Station station) {
		return false;
	}

	@Override
	public boolean matchesShip(Ship vaisseau) {
		return vaisseau == this.ship;
	}

	@Override
	public void refresh() {
		updateCoords();
		updateCargo();
		updateStatus();
	}
}
