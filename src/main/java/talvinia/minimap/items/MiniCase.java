package talvinia.minimap.items;

import talvinia.events.CellDiscoveredPanelListener;
import talvinia.events.ShipMovedPanelListener;
import talvinia.input.MiniMapClickHandler;
import talvinia.map.Cell;
import talvinia.game.map.Position;
import talvinia.ship.Ship;

import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.shape.Polygon;

/**
 * Noeud de l'arbre de scene de la minimap
 * Une mini-case représente une position de jeu
 * 
 */

public abstract class MiniCase extends Group {
	/**
	 * Couleur de remplissage et contour de la case
	 */
	private final Polygon outline;
	
	/**
	 * Modèle de données
	 */
	private final Cell model;
	
	/**
	 * Indicateur de vaisseaux
	 */
	private final Polygon marker;
	
	/**
	 * Initialise l'item
	 * @param value Modèle
	 */
	public MiniCase(Cell value) {
		super();
		
		this.model = value;
		
		outline = new Polygon();		
		// The outline is a plus-shaped cross inside a 9x9 box, for example x running from 0.5 to
		// 8.5. The half-pixel coordinates put the 1px stroke on whole pixels, which matters
		// because smoothing is off.
		outline.getPoints().addAll(new Double[] {
				0.5, 2.5,
				2.5, 2.5,
				2.5, 0.5,
				
				6.5, 0.5,
				6.5, 2.5,
				8.5, 2.5,
				
				8.5, 6.5,
				6.5, 6.5,
				6.5, 8.5,
				
				2.5, 8.5,
				2.5, 6.5,
				0.5, 6.5
		});
		outline.setStroke(Color.BLACK);
		outline.setFill(new Color(.2, .2, .2 , 1));
		outline.setOpacity(0.7);
		outline.setStrokeWidth(1);
		outline.setSmooth(false);
		getChildren().add(outline);
		
		marker = new Polygon();		
		// The marker is a 3x3 square (3 to 6 on each axis) at the centre of the cross.
		marker.getPoints().addAll(new Double[] {
			           3.0,3.0,
			           6.0,3.0,
			           6.0,6.0,
			           3.0,6.0
		});		
		marker.setSmooth(false);		
		// The fill is set before the marker joins the group, so a cell that already holds a ship
		// shows at once.
		updateMarker();		
		// The marker is added after the outline, so it is drawn on top of it.
		getChildren().add(marker);
		
		// Écoute les événements de jeu		
		new CellDiscoveredPanelListener(model, this);	
		new ShipMovedPanelListener(model, this);
		
		// Cells not yet discovered keep the dark grey fill until a discovery event refreshes them.
		if (model.isDiscovered()) {
			// This runs updateColor before the subclass constructor body, so overrides may rely
			// only on the model.
			refresh();
		}
	}
	
	/**
	 * Met a jour l'apparence
	 */
	public abstract void updateColor();
	
	/**
	 * Obtient la position de la case représentée
	 * @return La position du modèle
	 */
	public Position getCoordinate() {
		return this.model.getCoordinate();
	}

	/**
	 * Modifie la couleur de remplissage
	 * @param color Nouvelle couleur
	 */
	protected void setFillColor(Color color) {
		outline.setFill(color);
	}
	
	/**
	 * Attache un controleur à cet item
	 * @param controleur Controleur des clics et glissements de souris
	 */
	public void bindController(MiniMapClickHandler controleur) {
		// Drag-entered is bound as well as press, so sweeping the mouse across the minimap also
		// reaches each item.
		setOnMouseDragEntered(controleur);
		setOnMousePressed(controleur);
	}
	
	public Cell getModel() { return this.model; }
	
	/**
	 * Rafraichit la vue associé au modèle
	 */
	public final void refresh() {
		updateColor();
	}

	/**
	 * Rafraichit le carré marqueur de vaisseaux
	 */
	public void updateMarker() {
		Ship v = model.getShip();
		
		
		// An empty cell hides the marker rather than removing it, so the node is reused when a
		// ship arrives.
		if (v == null) {
			marker.setFill(Color.TRANSPARENT);
		} else {
			switch (v.getType()) {
			case Bandit:
				marker.setFill(Color.RED);
				break;
			case Fighter:
				marker.setFill(Color.FUCHSIA);
			     break;
			case Transport:
				     marker.setFill(Color.GOLD);
			     break;
			case Constructor:
				     marker.setFill(Color.LIGHTGREEN);
			     break;
			case Explorer:
				     marker.setFill(Color.GHOSTWHITE);
			     break; 
			// An unlisted ship type keeps whatever fill the marker had before.
			default:
				break;
			}			
		}
	}
	
}
