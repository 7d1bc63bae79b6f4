/*
 * Minimap cell for planets, filled plain green in every case.
 */
package talvinia.minimap.items;

import talvinia.map.Cell;

import javafx.scene.paint.Color;

public class PlanetMiniCase extends MiniCase {
	public PlanetMiniCase(Cell value) {
		super(value);
	}

	@Override
	public void updateColor() {
		setFillColor(Color.GREEN);
	}
}
