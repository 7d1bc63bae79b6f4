package talvinia.events;

import talvinia.game.map.WorldMap;
import talvinia.view.EntityListPane;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais envoie un message quand les informations d'un vaisseau changent.
 */
public class ShipInfoUpdateListener implements EventListener {
	private WorldMap model;
	private EntityListPane view;

	/**
	 * Crée un nouveau <code>EventListener</code>.
	 * 
	 * @param model
	 *            La carte qui envoie l'evenement.
	 * @param view
	 *            La vue a impacter.
	 */
	public ShipInfoUpdateListener(WorldMap model, EntityListPane view) {
		this.view = view;
		this.model = model;
		// Listens to every ship update on the map.
		model.addListener(EventType.UpdateInfoVaisseau, this);
	}

	/**
	 * Le message contient l'id du vaisseau.
	 */
	@Override
	public void onEvent(String message) {
		// The message is used as the ship identifier to look up the ship on the map.
		view.updateShip(model.getShip(message));
	}
}
