package talvinia.game.map.generation.graph;

import talvinia.game.MapDimensions;
import talvinia.game.RandomSource;
import talvinia.game.map.Position;
import talvinia.map.CellType;
import talvinia.game.map.generation.GameConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

/**
 * Grille d'hexagones servant a generer la map
 */
public class HexGrid {

	/**
	 * Keeps every vertex, removed ones included; cells is the shrinking candidate list.
	 */
	private HashMap<Position,Vertex> cellsByCoordinate;
	private ArrayList<Vertex> cells;

	
	/**
	 * Constructeur de la grille d'hexagones
	 * 
	 */
	public HexGrid() {
		cellsByCoordinate = new HashMap<Position,Vertex>();
		cells = new ArrayList<Vertex>();
		// All vertices must exist before linking, or neighbours would be missed.
		for(int i = 0; i < MapDimensions.getHeight(); i++){
			for(int j = 0; j < MapDimensions.getWidth(); j++ ){
				addCell(new Position(i,j));
			}
		}
		for(int i = 0; i < MapDimensions.getHeight(); i++){
			for(int j = 0; j < MapDimensions.getWidth(); j++ ){
				linkNeighbours(new Position(i,j));
			}
		}
	}
	
	/**
	 * Ajoute un hexagone sur la grille
	 * 
	 * @param coordonnee l'endriot sur la grille ou ajouter
	 */
	private void addCell(Position coordonnee) {
	    cellsByCoordinate.put(coordonnee, new Vertex(coordonnee));
	    cells.add(cellsByCoordinate.get(coordonnee));
	}
	
	/**
	 * Enleve une case sur la grille
	 * 
	 * @param coordonnee la coordonnee ou enlever
	 */
	private void removeCell(Position coordonnee) {
	    // Only drops the vertex from candidates; it stays in the map and graph.
	    cells.remove(cellsByCoordinate.get(coordonnee));
	}
	
	/**
	 * Renvoie les cellules sur la carte
	 * 
	 * @return les sommets de la grille
	 */
	public Collection<Vertex> getCells() {
        // Returns every vertex, not only the remaining candidates.
        return cellsByCoordinate.values();
    }

	/**
	 * Lie les voisins par aretes a partir d'une case donnee
	 * 
	 * @param coordonnee la cellule d'ou venant les liens
	 */
	private void linkNeighbours(Position coordonnee) {
	    Vertex origine = cellsByCoordinate.get(coordonnee);
	    //Voisins directs, ceux hors map sont ignores
	    int ligne = coordonnee.getRow();
	    int colonne = coordonnee.getColumn();
	    link(origine, cellsByCoordinate.get(new Position(ligne, colonne - 1)));
	    link(origine, cellsByCoordinate.get(new Position(ligne, colonne + 1)));
	    link(origine, cellsByCoordinate.get(new Position(ligne - 1, colonne)));
	    link(origine, cellsByCoordinate.get(new Position(ligne + 1, colonne)));
	    
	    //Voisins diagonaux de la ligne suivante si la colonne est impaire
		if(colonne % 2 != 0){
		   link(origine, cellsByCoordinate.get(new Position(ligne + 1, colonne - 1)));
		   link(origine, cellsByCoordinate.get(new Position(ligne + 1, colonne + 1)));
		}
		//Voisins diagonaux de la ligne precedente si la colonne est paire
		else{
			link(origine, cellsByCoordinate.get(new Position(ligne - 1, colonne - 1)));
		    link(origine, cellsByCoordinate.get(new Position(ligne - 1, colonne + 1)));
		}
	}

	/**
	 * Connecte deux cellules entre elles
	 * 
	 * @param s1 la cellule d'origine du lien
	 * @param s2 la cellule de fin du lien
	 */
	private void link(Vertex s1, Vertex s2) {
	    // Positions off the map give null and are skipped.
	    if (s1 != null && s2 != null) {
	    	s1.addNeighbour(s2);
	    }
	}
	
	/**
	 * Genere une Map chaotique
	 * 
	 */
	public void generateMap(){
		// Order matters: suns avoid asteroids, and the start avoids everything already placed.
		placeAsteroids();
		placeStarSystems();
		placeStartingPoint();
	}

	/**
	 * Lance un algorithme de propagation de tache pour creer une consentration d'asteroides
	 */
	private void placeAsteroids(){
		//Les germes d'une carte precedente ne comptent pas
		Vertex.clearAsteroids();
		//On place d'abord un nombre x de taches initiales  
		for(int i = 0; i< GameConstants.getAsteroidCount(); i++){
			// Seeds can land on the same spot twice, giving fewer distinct seeds.
			Position coordonnee = new Position(RandomSource.nextInt(MapDimensions.getHeight()),RandomSource.nextInt(MapDimensions.getWidth()));
			cellsByCoordinate.get(coordonnee).makeAsteroid();
			//Il faut maintenant enlever toutes les cases du set, car elles sont dejas des taches, on ne veut pas faire deux fois la meme case
			removeCell(coordonnee);
		}
		
		//On place maintenant d'autres taches faisant grossir la tache initiale
		//On a besoin de savoir combien de taches on va creer
		int nbAsteroide = RandomSource.nextInt(GameConstants.getMaxAsteroids()-GameConstants.getMinAsteroids())+GameConstants.getMinAsteroids();
		// Loop runs nbAsteroide - 6 + 1 times, adding that many asteroids to the seeds.
		for(int i = GameConstants.getAsteroidCount(); i<=nbAsteroide; i++){
			//Il faut scorer nos sommets
			for(Vertex s: cells){
				// Scores are recomputed every round because each new asteroid changes neighbour
				// counts.
				s.computeValuation();
			}
			//Il faudrait maintenant prendre le sommet avec le meilleur score possible (donc le maximum)
			Collections.sort(cells, new VertexComparator());
			//Rajoute l'asteroide a la liste d'asteroides
			cells.get(0).setType(CellType.Asteroides);
			// Grown asteroids use setType, not makeAsteroid, so they never become distance seeds.
			removeCell(cells.get(0).getCoordinate());
		}
	}
	
	/**
	 * Choisit un point aleatoirement dans des conditions tres strictes pour etre sur que ce point ne comprend aucune case voisine non vide et que l'on puisse placer la Base du Joueur
	 */
	private void placeStartingPoint(){
		//Il faut savoir but quels points on peut placer la une base du joueur
		ArrayList<Vertex> sommetsPossible = new ArrayList<Vertex>();
		
		//Tout d'abord il faut parcourir chaque cellule
		for(int i = 2; i < MapDimensions.getHeight()-2; i++){
			for(int j = 2; j< MapDimensions.getWidth()-2; j++){
				Vertex sommet = cellsByCoordinate.get(new Position(i, j));
				
				//Il faut maintenant compter le nombre de cellules vide voisine qui ne sont pas vide sur une legere distance
				int nbNonEspaceVoisin= 0;
				for(Vertex voisin : sommet.getNeighbours()){
					// Sums non-empty cells around each neighbour, so the start needs a clear
					// two-step area.
					nbNonEspaceVoisin+=voisin.countNonEmptyNeighbours();
				}
				
				//Si cet endroit peut placer une homeBase, il est possible
				if(nbNonEspaceVoisin==0){
					sommetsPossible.add(sommet);
				}
			}
		}
		
		//Il reste maintenant a selectionner un point dans un tableau
		sommetsPossible.get(RandomSource.nextInt(sommetsPossible.size())).select();
	}
	
	/**
	 * Place les soleils et les planetes sur la map
	 */
	private void placeStarSystems(){	

		//Il faut garder en memoire les soleils crees
		ArrayList<Vertex> sommetsSoleil = new ArrayList<Vertex>();
		
		//Il faut savoir quels points peuvent recevoir un soleil au debut.
		//Il faut que les vertex ne comportent aucun asteroide a proximite et n'est pas et n'a pas de voisin sur le bord
		ArrayList<Vertex> sommetsPossible= new ArrayList<Vertex>();
		
		// Candidates need no asteroid within two steps and a two-cell margin.
		for(int i = 2; i < MapDimensions.getHeight()-2; i++){
			for(int j = 2; j< MapDimensions.getWidth()-2; j++){
				Vertex sommet = cellsByCoordinate.get(new Position(i, j));
				
				//Il faut maintenant compter le nombre d'asteroide voisin sur une legere distance
				int nbAsteroides2 = 0;
				for(Vertex voisin : sommet.getNeighbours()){
					nbAsteroides2+=voisin.countAsteroidNeighbours();
				}
				
				//Si cet endroit peut placer un soleil, il est possible
				if(nbAsteroides2==0){
					sommetsPossible.add(sommet);
				}
			}
		}
		
		//Il faut maintenant placer des soleils
		//On a besoin de savoir combien est-ce-qu'il y a de systemes solaires
		int nbSysteme = RandomSource.nextInt(GameConstants.getMaxSuns()-GameConstants.getMinSuns())+GameConstants.getMinSuns();
		
		//Il faut placer nbSysteme Soleils
		for(int i =0; i<nbSysteme; i++){
			//Il faut verifier qu'il reste des points possibilitees
			if(!sommetsPossible.isEmpty()){
				//nous allons maintenant placer ce soleil
				Vertex newSoleil = sommetsPossible.get(RandomSource.nextInt(sommetsPossible.size()));
				sommetsSoleil.add(newSoleil);
				
			    //Il faut maintenant supprimer les sommets trop proche du nouveau soleil
				for(int j = sommetsPossible.size()-1; j>=0; j--){
					// Squared distance under 70 (about 8.4 cells) is cleared, keeping suns apart.
					if(sommetsPossible.get(j).distanceSquaredTo(newSoleil)<70){
						sommetsPossible.remove(j);
					}
				}
			}
		}
		
		//Il faut maintenant changer le symbole des soleil sur la carte
		for(Vertex sommet: sommetsSoleil){
			sommet.setType(CellType.Etoile);
		}
		
		//Il suffit de maintenant avoir la liste des points que nous pourrions placer une planete et placer dessus
		for(Vertex soleil: sommetsSoleil){
			ArrayList<Vertex> Planetes = new ArrayList<Vertex>(); 
			ArrayList<Vertex> sommetsPossiblePlanete = new ArrayList<Vertex>();
			// Collects cells within three steps, with duplicates skipped.
			for(Vertex	voisin : soleil.getNeighbours()){
				for(Vertex voisinVoisin : voisin.getNeighbours()){
					for(Vertex voisinVoisinVoisin : voisinVoisin.getNeighbours()){
						if(!sommetsPossiblePlanete.contains(voisinVoisinVoisin)){
							sommetsPossiblePlanete.add(voisinVoisinVoisin);
						}
					}
				}
			}
			//Doit enlever les voisins
			for(Vertex voisin: soleil.getNeighbours()){
				sommetsPossiblePlanete.remove(voisin);
			}
			//Doit enlever le soleil lui-meme
			sommetsPossiblePlanete.remove(soleil);
			
			//On place une pleletes dans chaque des ces endroits
			int nbPlanete = RandomSource.nextInt(GameConstants.getMaxPlanets() - GameConstants.getMinPlanets()) + GameConstants.getMinPlanets();
			for(int i =0; i<nbPlanete; i++){
				if(!sommetsPossiblePlanete.isEmpty()){
					Vertex newPlanete = sommetsPossiblePlanete.get(RandomSource.nextInt(sommetsPossiblePlanete.size()));
					Planetes.add(newPlanete);
					
				  //Il faut maintenant supprimer les sommets trop proche de la nouvelle planete
					for(int j = sommetsPossiblePlanete.size()-1; j>=0; j--){
						// Planets from the same sun stay at a squared distance of 10 or more,
						// about 3.2 cells.
						if(sommetsPossiblePlanete.get(j).distanceSquaredTo(newPlanete)<10){
							sommetsPossiblePlanete.remove(j);
						}
					}
				}
			}
			// Planets may overwrite asteroids or another sun's cells.
			for(Vertex sommet: Planetes){
				sommet.setType(CellType.Planete);
			}	
		}
	}
}
