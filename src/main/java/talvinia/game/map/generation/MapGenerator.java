package talvinia.game.map.generation;

import talvinia.game.RandomSource;
import talvinia.game.map.WorldMap;
import talvinia.map.CellType;
import talvinia.game.map.generation.graph.HexGrid;
import talvinia.game.map.generation.graph.Vertex;
import talvinia.resource.ResourceType;
import talvinia.station.StationType;

/**
 * Factory de map
 */
public class MapGenerator {

	/**
	 * Each generate() builds a fresh HexGrid, so a new map never starts on an already filled grid.
	 */
	private HexGrid builder; 
	
	private static MapGenerator instance;
	
	/**
	 * Constructeur de l'unique factory
	 * 
	 */
	private MapGenerator() {
	}
	
	/**
	 * renvoie l'unique instance de la factory
	 * 
	 */
	public static MapGenerator getInstance(){
        if(instance == null){
            instance = new MapGenerator();
        }
        return instance;
    }
	
	/**
	 * Renvoie le WorldMap cree
	 * 
	 * @return le WorldMap cree
	 */
	public static WorldMap generate() {
	    return getInstance().buildMap();
	}
	
	/**
	 * Cree la forme d'une Carte
	 * 
	 */
	private WorldMap buildMap() {
		builder = new HexGrid();
		builder.generateMap();
		WorldMap carte = new WorldMap();
	    for(Vertex sommet : builder.getCells()){
	    	
			carte.placeCell(sommet.getCoordinate(), sommet.getType());
			
			// Each asteroid has a 15% chance of holding a resource, then an even split between
			// Durantium and Thulium.
			if(sommet.getType() == CellType.Asteroides){
				double alea= RandomSource.nextDouble();
				if(alea< GameConstants.getResourceProbability()){
					
				//Nous devons maintenant choisir la ressource a mettre dessus
				//Durantium et Thulium ont chacun 50% de chance
				if(RandomSource.nextInt(2)==0){
					carte.createResource(sommet.getCoordinate(), "Durantium");
					}
				else{
					carte.createResource(sommet.getCoordinate(), "Thulium");
					}	
				}
			}
			//Cette case a ete selectionne pour etre la homeBase du joueur
			if(sommet.isSelected()){
				carte.createStation(StationType.Shipyard, sommet.getCoordinate(), ResourceType.Cell);
				carte.setHomeBase(carte.getCell(sommet.getCoordinate()));
			}
	    }
	    //La homeBase est un excellent point de depart pour decouvrir la map
	    carte.refreshRange3(carte.getHomeBase());
	    return carte;
	}

}
