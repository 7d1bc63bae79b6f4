package talvinia.events;

import talvinia.ship.Ship;
import talvinia.view.map.ship.ShipView;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais envoie un message quand un vaisseau est supprimé.
 */
public class ShipRemovedListener implements EventListener {
	private Ship model;
	private ShipView view;

	/**
	 * Crée un nouveau <code>EventListener</code>.
	 * 
	 * @param model
	 *            Le vaisseau qui envoie l'evenement.
	 * @param view
	 *            La vue a impacter.
	 */
	public ShipRemovedListener(Ship model, ShipView view) {
		this.view = view;
		this.model = model;
		// Listens only to the removal of this ship.
		model.addListener(EventType.SuppressionVaisseau, this);
	}

	/**
	 * Le vaisseau a été détruit. Supprime l'objet graphique de la vue.
	 */
	@Override
	public void onEvent(String message) {
		// The message is ignored; the ship view removes itself from the map.
		view.removeFromMap();
	}
}
