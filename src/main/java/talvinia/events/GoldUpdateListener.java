package talvinia.events;

import talvinia.game.GameController;
import talvinia.view.GamePanel;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais envoie un message quand l'or est mis à jour.
 */
public class GoldUpdateListener implements EventListener {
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
	public GoldUpdateListener(GameController model, GamePanel view) {
		this.view = view;
		this.model = model;
		// Listens to gold changes on the game model.
		model.addListener(EventType.UpdateGold, this);
	}

	/**
	 * Actualise l'affichage de l'or.
	 */
	@Override
	public void onEvent(String message) {
		// The message is ignored; the panel reads the current gold from its own state.
		view.updateGold();
	}
}
