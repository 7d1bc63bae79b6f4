package talvinia.input;

import talvinia.view.map.MapView;
import talvinia.view.BoardView;
import talvinia.minimap.items.MiniCase;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

/**
 * Gère le clic sur une minicase : transmet la minicase à la carte de jeu.
 */
public class MiniMapClickHandler implements EventHandler<MouseEvent> {
	private final MiniCase miniCellView;
	private final BoardView miniMap;
	private final MapView map;

	/**
	 * Crée un nouveau gestionnaire d'entrée.
	 * 
	 * @param miniCellView
	 *            Minicase.
	 * @param miniMap
	 *            La minimap de jeu.
	 * @param map
	 *            La carte de jeu.
	 */
	public MiniMapClickHandler(MiniCase miniCellView, BoardView miniMap, MapView map) {
		// Keeps the minimap reference, though a click only uses the map and the minicase.
		this.map = map;
		this.miniCellView = miniCellView;
		this.miniMap = miniMap;
	}

	/**
	 * Déclenche au clic. Actualise la carte de jeu.
	 * 
	 * @param event
	 *            Evénement souris.
	 */
	public void handleClick(MouseEvent event) {
		// The event itself is not used; every press or drag centres the main map on the minicase's
		// position.
		map.centerOn(miniCellView.getCoordinate());
	}

	/**
	 * Déclenche au clic. Cf. <code>handleClick</code>.
	 * 
	 * @param event
	 *            Evénement souris.
	 */
	@Override
	public void handle(MouseEvent event) {
		handleClick(event);
	}
}
