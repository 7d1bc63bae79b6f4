package talvinia.events;

import talvinia.map.Cell;
import talvinia.minimap.items.MiniCase;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais se focalise sur les cellules de la minimap.
 */
public class CellDiscoveredPanelListener implements EventListener {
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
	public CellDiscoveredPanelListener(Cell model, MiniCase view) {
		this.model = model;
		this.view = view;
		// Subscribes the minimap cell to discovery of its matching map cell.
		model.addListener(EventType.DecouverteCase, this);
	}

	/**
	 * Une case a été découverte. Actualise la représentation de la case dans la minimap.
	 */
	@Override
	public void onEvent(String message) {
		// The message is ignored; only the minimap cell is refreshed.
		view.refresh();
	}
}
