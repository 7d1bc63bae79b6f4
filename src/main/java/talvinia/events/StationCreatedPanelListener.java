package talvinia.events;

import talvinia.map.Cell;
import talvinia.minimap.items.MiniCase;

/**
 * Même chose que <code>CellDiscoveredPanelListener</code> mais envoie un message quand une station est créée.
 */
public class StationCreatedPanelListener implements EventListener {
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
	public StationCreatedPanelListener(Cell model, MiniCase view) {
		this.model = model;
		this.view = view;
		// Subscribes to station creation on this cell as soon as it is built.
		model.addListener(EventType.CreationStation, this);
	}

	/**
	 * Une station a été créée sur la case. Actualise la représentation dans la minimap.
	 */
	@Override
	public void onEvent(String message) {
		// The message is ignored; the minimap cell recomputes its colour.
		view.updateColor();
	}
}
