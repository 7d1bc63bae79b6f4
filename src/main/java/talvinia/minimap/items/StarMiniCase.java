/*
 * Minimap cell for stars, filled plain yellow in every case.
 */
package talvinia.minimap.items;

import talvinia.map.Cell;

import javafx.scene.paint.Color;

public class StarMiniCase extends MiniCase {
	public StarMiniCase(Cell value) {
		super(value);
	}

	@Override
	public void updateColor() {
		setFillColor(Color.YELLOW);
	}
}
