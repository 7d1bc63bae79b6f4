/*
 * Row for one station, without an AP row; name and position are set once, and refresh only reloads
 * the stock line.
 */
package talvinia.view.item;

import talvinia.resource.ResourceType;
import talvinia.ship.Ship;
import talvinia.station.Station;

public class StationItem extends ItemView {
	private Station station;
	
	public StationItem (Station station) {
		super(false);
		
		this.station = station;
		
		setImage("Station_"+station.getStationType().name());
		updateType();
		updateCoords();
		updateCargo();
	}
	
	private void updateType () {
		// Mines are named after their resource type followed by " mine"; a type outside these
		// three cases keeps the grid's placeholder name.
		switch (station.getStationType()) {
		case Mine:
			setName(station.getResourceType()+" mine");
			break;
		case Factory:
			setName("Factory");
			break;
		case Shipyard:
			setName("Shipyard");
			break;
        default:
            break;
		}
	}

	private void updateCoords () {
		setPosition("L:"+station.getPosition().getCoordinate().getRow()+" C:"+station.getPosition().getCoordinate().getColumn());
	}

	private void updateCargo () {
		// Same format as a ship's cargo, built from stock: 2 Thulium alone gives "2T ", and an
		// empty stock gives "Empty".
		String chargement = "";
		for (ResourceType type : ResourceType.values()) {
			if (station.getStock(type) != 0) {
				chargement += station.getStock(type);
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

	@Override
	public boolean matchesStation(Station station) {
		// Matches by identity, so only the exact station object given at construction refreshes
		// this row.
		return station == this.station;
	}

	@Override
	public boolean matchesShip(Ship vaisseau) {
		return false;
	}

	@Override
	public void refresh() {
		updateCargo();
	}
}
