package talvinia.events;

import talvinia.game.map.Position;
import talvinia.game.map.WorldMap;
import talvinia.view.EntityListPane;

/**
 * Même chose que <code>CellDiscoveredListener</code> mais envoie un message quand les informations d'une station changent.
 */
public class StationInfoUpdateListener implements EventListener {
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
	public StationInfoUpdateListener(WorldMap model, EntityListPane view) {
		this.view = view;
		this.model = model;
		model.addListener(EventType.UpdateInfoStation, this);
	}

	/**
	 * Le message contient la chaine "x,y" où x et y sont les coordonnées de la case.
	 */
	@Override
	public void onEvent(String message) {
		// For "3,7" this gives Position(3, 7); any parts after the second are ignored.
		String[] messages = message.split(",");
		// A message without a comma throws ArrayIndexOutOfBoundsException, and a part that is not
		// an integer throws NumberFormatException.
		Position position = new Position(Integer.valueOf(messages[0]), Integer.valueOf(messages[1]));
		view.updateStation(model.getStation(position));
	}
}
