package talvinia.events;

import talvinia.game.map.WorldMap;
import talvinia.view.map.MapView;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais envoie un message quand un vaisseau est créé.
 */
public class ShipCreatedListener implements EventListener {
	private WorldMap model;
	private MapView view;

	/**
	 * Crée un nouveau <code>EventListener</code>.
	 * 
	 * @param model
	 *            La carte qui envoie l'evenement.
	 * @param view
	 *            La vue a impacter.
	 */
	public ShipCreatedListener(WorldMap model, MapView view) {
		this.view = view;
		this.model = model;
		// Listens on the whole map, not on one cell, for every new ship.
		model.addListener(EventType.CreationVaisseau, this);
	}

	/**
	 * Un vaisseau a été créé. Ajoute le vaisseau à la vue.
	 */
	@Override
	public void onEvent(String message) {
		// The message is passed to the view unchanged as the ship's identifier.
		view.addShip(message);
	}
}
