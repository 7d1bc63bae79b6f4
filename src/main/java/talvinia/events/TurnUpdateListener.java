package talvinia.events;

import talvinia.game.GameController;
import talvinia.view.GamePanel;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais envoie un message quand le tour change.
 */
public class TurnUpdateListener implements EventListener {
	private GameController model;
	private GamePanel view;

	/**
	 * Crée un nouveau <code>EventListener</code>.
	 * 
	 * @param model
	 *            Le modèle qui envoie l'evenement.
	 * @param view
	 *            La vue a impacter.
	 */
	public TurnUpdateListener(GameController model, GamePanel view) {
		// Both fields are set before registering, so an event delivered while addListener runs
		// already finds the view.
		this.view = view;
		this.model = model;
		// Listens to turn changes on the game model.
		model.addListener(EventType.UpdateTour, this);
	}

	/**
	 * Actualise l'affichage du tour.
	 */
	@Override
	public void onEvent(String message) {
		// The message is ignored; the panel shows the current turn.
		view.updateTurn();
	}
}
