package talvinia.events;

import talvinia.map.Cell;
import talvinia.view.map.cell.CellView;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais envoie un message quand une station est créée.
 */
public class StationCreatedListener implements EventListener {
	private Cell model;
	private CellView view;

	/**
	 * Crée un nouveau <code>EventListener</code>.
	 * 
	 * @param model
	 *            La case qui envoie l'evenement.
	 * @param view
	 *            La vue a impacter.
	 */
	public StationCreatedListener(Cell model, CellView view) {
		this.model = model;
		this.view = view;
		// Registers itself on the cell at construction; no other step is needed to receive events.
		model.addListener(EventType.CreationStation, this);
	}

	/**
	 * Une station a été créée sur la case. Ajoute la station à la vue.
	 */
	@Override
	public void onEvent(String message) {
		// The message is ignored; the cell view rebuilds its content itself.
		view.addContent();
	}
}
