package talvinia.events;

import talvinia.map.Cell;
import talvinia.minimap.items.MiniCase;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais envoie un message quand un vaisseau bouge et se focalise sur la minimap.
 */
public class ShipMovedPanelListener implements EventListener {
	private Cell model;
	private MiniCase view;

	/**
	 * Crée un nouveau <code>EventListener</code>.
	 * 
	 * @param model
	 *            La case qui envoie l'evenement.
	 * @param view
	 *            La vue a impacter.
	 */
	public ShipMovedPanelListener(Cell model, MiniCase view) {
		this.view = view;
		this.model = model;
		// Listens to ship moves reported by this cell.
		model.addListener(EventType.MouvementVaisseau, this);
	}

	/**
	 * Un vaisseau s'est déplacé sur la case. Actualise la représentation dans la minimap.
	 */
	@Override
	public void onEvent(String message) {
		// The message is ignored; only the ship marker on the minimap cell changes.
		view.updateMarker();
	}
}
