package talvinia.map;

import talvinia.game.map.Position;

/**
 * Factory de cases
 */
public class CellFactory {

	private static CellFactory instance;
	
	/**
	 * Constructeur de l'unique factory de cases
	 * 
	 */
	private CellFactory() {
	}
	
	/**
	 * renvoie l'unique instance de la factory de cases
	 * 
	 */
	public static CellFactory getInstance(){
        // Lazy singleton with no synchronisation; intended for single-threaded use.
        if(instance == null){
            instance = new CellFactory();
        }
        return instance;
    }
	
	/**
	 * Renvoie la case creee
	 * 
	 * @return la case creee, ou null si le type n'est pas gere
	 */
	public static Cell create(CellType type, Position coordonnee) {
	    return getInstance().createCell(type, coordonnee);
	}
	
	/**
	 * Cree une case du type donne
	 * 
	 */
	private Cell createCell(CellType type, Position coordonnee) {
		Cell newCase = null;
		switch(type){
		case Espace: newCase = new SpaceCell(coordonnee);
			break;
		case Asteroides: newCase = new AsteroidCell(coordonnee);
			break;
		case Etoile: newCase = new StarCell(coordonnee);
			break;
		case Planete: newCase = new PlanetCell(coordonnee);
			break;
		// A type without a case here yields null; new enum values must be added.
		default:
			break;
		}
	    return newCase;
	}

}
