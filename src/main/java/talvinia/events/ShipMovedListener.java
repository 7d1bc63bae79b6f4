package talvinia.events;

import talvinia.game.map.Direction;
import talvinia.ship.Ship;
import talvinia.view.map.ship.ShipView;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais envoie un message quand un vaisseau bouge.
 */
public class ShipMovedListener implements EventListener {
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
	public ShipMovedListener(Ship model, ShipView view) {
		this.view = view;
		this.model = model;
		// Listens only to moves of this ship.
		model.addListener(EventType.MouvementVaisseau, this);
	}

	/**
	 * Déclenche l'animation de déplacement de l'objet graphique du vaisseau.
	 */
	@Override
	public void onEvent(String message) {
		// The message must be exactly the name of a Direction constant; any other text makes
		// valueOf throw IllegalArgumentException.
		view.animateMove(Direction.valueOf(message));
	}
}
