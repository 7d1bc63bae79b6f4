/*
 * Minimap cell for empty space: dark blue, or gray once the cell holds a station.
 */
package talvinia.minimap.items;

import talvinia.events.StationCreatedPanelListener;
import talvinia.map.Cell;

import javafx.scene.paint.Color;

/**
 * Représentation miniMap d'une case d'espace vide
 *
 */
public class SpaceMiniCase extends MiniCase {
	
	public SpaceMiniCase(Cell model) {
		super(model);
		
		// Registers a station listener for this cell on top of the ones the base class adds.
		new StationCreatedPanelListener(model, this);
	}

	@Override
	public void updateColor() {
		setFillColor(Color.DARKBLUE);
		
		if (getModel().getStation() != null) {
			setFillColor(Color.GRAY);
		}
	}

}
