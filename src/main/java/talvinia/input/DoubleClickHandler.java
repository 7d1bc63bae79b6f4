package talvinia.input;

import talvinia.view.map.cell.CellView;
import talvinia.view.EntityListPane;

import javafx.event.EventHandler;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;

/**
 * Gère le double-clic sur une cellule : affiche les entités de la case.
 */
public class DoubleClickHandler implements EventHandler<MouseEvent> {
	private final CellView cellView;
	private final EntityListPane infoView;

	/**
	 * Crée un nouveau gestionnaire d'entrée.
	 * 
	 * @param cellView
	 *            La cellule cliquée.
	 * @param infoView
	 *            Interface d'informations des entités de la case.
	 */
	public DoubleClickHandler(CellView cellView, EntityListPane infoView) {
		this.cellView = cellView;
		this.infoView = infoView;
	}

	/**
	 * Déclenche au double-clic gauche. Affiche la station et le vaisseau de la case.
	 * 
	 * @param event
	 *            Evénement souris.
	 */
	public void handleClick(MouseEvent event) {
		// Other buttons and single clicks do nothing.
		if (event.getButton().equals(MouseButton.PRIMARY)) {
			if (event.getClickCount() == 2) {
				// Reads the station and ship at click time, so the panel shows the cell's current
				// content.
				infoView.showEntities(cellView.getCellModel().getStation(), cellView.getCellModel().getShip());
			}
		}
	}

	/**
	 * Déclenche au clic. Cf. <code>handleClick</code>.
	 * 
	 * @param event
	 *            Evénement souris.
	 */
	@Override
	public void handle(MouseEvent event) {
		handleClick(event);
	}
}
