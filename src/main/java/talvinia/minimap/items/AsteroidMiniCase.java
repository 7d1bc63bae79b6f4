/*
 * Colours an asteroid minimap cell brown, or by its resource type when the cell holds a resource.
 */
package talvinia.minimap.items;

import talvinia.map.Cell;

import javafx.scene.paint.Color;

/**
 * Représentation minimap d'une case contenant des astéroides
 *
 */
public class AsteroidMiniCase extends MiniCase {

	public AsteroidMiniCase(Cell model) {
		super(model);
	}

	@Override
	public void updateColor() {
		setFillColor(Color.BROWN);
		
		if (getModel().getResource() != null) {
			// The constant is on the left, so a null type name falls to cyan instead of throwing.
			if ("Durantium".equals(getModel().getResource().getTypeName())) {
				setFillColor(Color.ORANGE);
			} else {
				setFillColor(Color.CYAN);
			}
		}
		
	}

}
