package talvinia.events;

import talvinia.map.Cell;
import talvinia.view.map.cell.CellView;

/**
 * Ecoute l'evenement de decouverte de case envoyé par le modèle et notifie l'interface.
 */
public class CellDiscoveredListener implements EventListener {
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
	public CellDiscoveredListener(Cell model, CellView view) {
		this.model = model;
		this.view = view;
		// Subscribes to discovery on this single cell at construction.
		model.addListener(EventType.DecouverteCase, this);
	}

	/**
	 * Une case a été découverte. Actualise la vue.
	 */
	@Override
	public void onEvent(String message) {
		// The message is ignored; the whole cell view is refreshed.
		view.refresh();
	}
}
