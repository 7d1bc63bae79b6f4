package talvinia.minimap.items;

import talvinia.input.MiniMapClickHandler;
import talvinia.map.Cell;
import talvinia.view.BoardView;
import talvinia.view.map.MapView;

/**
 * Fabrique de "cases" de la minimap
 *
 */
public class MiniCaseFactory {
	private static MiniCaseFactory instance;
	
	private MiniCaseFactory() {}
	
	/**
	 * Singleton : Accès à la classe
	 * @return Renvoie l'unique instance de la classe
	 */
	public static MiniCaseFactory getInstance() {
		if (instance == null) {
			instance = new MiniCaseFactory();
		}
		
		return instance;
	}
	
	/**
	 * Crée un item de minimap selon un modèle
	 * @param model La case à représenter
	 * @param vueMiniMap Référence vers la minimap
	 * @param vueCarte Référence vers la carte
	 * @return Une "case" de minimap
	 */
	public static MiniCase create(Cell model, BoardView vueMiniMap, MapView vueCarte) {
		return getInstance().build(model, vueMiniMap, vueCarte);
	}
	
	/**
	 * Crée une "case" (item) de minimap selon le type de cellule
	 * @param model Le modèle de référence
	 * @param vueMiniMap Référence vers la minimap
	 * @param vueCarte Référence vers la carte
	 * @return La "case" de minimap créée
	 */
	private MiniCase build(Cell model, BoardView vueMiniMap, MapView vueCarte) {
		MiniCase newVueMiniCase = null;
		
		// Each cell type maps to one item subclass. A type not listed here leaves the item null.
		switch (model.getType()) {
		case Espace:
			newVueMiniCase = new SpaceMiniCase(model);
			break;
		case Asteroides:
			newVueMiniCase = new AsteroidMiniCase(model);
			break;
		case Etoile:
			newVueMiniCase = new StarMiniCase(model);
			break;
		case Planete:
			newVueMiniCase = new PlanetMiniCase(model);
			break;
		default:
			break;
		}
		
		// The handler needs the finished item and both views, so it is bound only after the switch
		// has chosen the concrete item.
		MiniMapClickHandler controleur = new MiniMapClickHandler(newVueMiniCase, vueMiniMap, vueCarte);
		newVueMiniCase.bindController(controleur);
		
		return newVueMiniCase;
	}
}
