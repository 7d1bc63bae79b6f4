package talvinia.game.map.generation.graph;

import talvinia.game.RandomSource;
import talvinia.game.map.Position;
import talvinia.map.CellType;
import talvinia.game.map.generation.GameConstants;

import java.util.ArrayList;

/**
 * Sommet de la grille d'hexagones
 */
public class Vertex {
	
	// Static appartient a la classe et non a une instance (pour limiter les bugs, les variables static sont mise en private
	    private static ArrayList<Vertex> asteroids = new ArrayList<Vertex>();

	    private Position coordinate;
	    private ArrayList<Vertex> neighbours;
	    private CellType type;
	    private double valuation;
	    private boolean selected;

	    public Vertex(Position coordonnee) {
		coordinate = coordonnee;
		neighbours = new ArrayList<Vertex>();
		type = CellType.Espace;
		selected = false;
		
	    }

	    public void addNeighbour(Vertex sommet) {
		if (!neighbours.contains(sommet)) {
		    neighbours.add(sommet);
		}
	    }

	    public ArrayList<Vertex> getNeighbours() {
		return neighbours;
	    }

	    public Position getCoordinate() {
		return coordinate;
	    }

	    public CellType getType() {
		return type;
	    }

	    public void setType(CellType type) {
		this.type = type;
	    }

	    /**
	     * Forgets the seeds of an earlier map.
	     */
	    public static void clearAsteroids() {
		asteroids.clear();
	    }

	    /**
	     * Only this path registers a seed for the distance factor.
	     */
	    public void makeAsteroid() {
		type = CellType.Asteroides;
		asteroids.add(this);
	    }

	    public int countAsteroidNeighbours() {
		int res = 0;
		for (Vertex sommet : neighbours) {
		    if (sommet.getType() == CellType.Asteroides) {
			res++;
		    }
		}
		return res;
	    }
	    
	    public int countNonEmptyNeighbours() {
		int res = 0;
		for (Vertex sommet : neighbours) {
		    if (sommet.getType() != CellType.Espace) {
		    	res++;
		    }
		}
		return res;
	    }
	    
	    public void select(){
	    	selected = true;
	    }
	    
	    public boolean isSelected(){
	    	return selected;
	    }

	    
	    /**
	     * Squared Euclidean distance on row and column, not hex steps; for example (0,0) to (3,4)
	     * gives 25.
	     */
	    public double distanceSquaredTo(Vertex sommet){
	    	double deltaC = sommet.getCoordinate().getColumn()-this.getCoordinate().getColumn();
	    	double deltaL = sommet.getCoordinate().getRow()-this.getCoordinate().getRow();
	    	return deltaC*deltaC + deltaL*deltaL;
	    }
	    
	    /**
	     * donne un score aux diverse cases sur la map
	     */
	    public void computeValuation(){
	    	//Les elements de ce score dependent des asteroides voisin et voisins de voisins
	    	double valuationVoisin, valuationVoisinDeVoisin;
	    	//Le score voisin ne depend quant a lui que des asteroides voisin
	    	valuationVoisin = GameConstants.getValuation(countAsteroidNeighbours());
	    	valuationVoisinDeVoisin = 0;
	    	for(Vertex sommet : neighbours){
	    		//On multiplie le score voisinDeVoisin pour souligner le fait qu'on considere qu'un voisin de voisin a moins de chance d'imbriquer
	    		valuationVoisinDeVoisin += GameConstants.getValuation(sommet.countAsteroidNeighbours());
	    	}
	    	valuationVoisinDeVoisin *= GameConstants.getSecondRingWeight();
	    	    	
	    	//On rajoute de l'aleatoire
	    	double chaos = RandomSource.nextDouble()*GameConstants.getChaosAmplitude();
	    	
	    	//On trouve la germe d'asteroide la plus proche
	    	double DistGerme2 = 10000;
	    	for(Vertex germe : asteroids ){
	    		if(DistGerme2 > distanceSquaredTo(germe)){
	    			DistGerme2 = distanceSquaredTo(germe);
	    		}
	    	}
	    	
	    	//Nous devons maintenant faire un facteur distance, il correspond a une sigmoide
	    	double facteurDistance= 1/(1-Math.exp(0.05*(0 - GameConstants.getDistanceOffset()))+Math.exp(0.05*(DistGerme2-GameConstants.getDistanceOffset())));
	    	
	    	//On calcule maintenant la valuation
	    	valuation = facteurDistance*(valuationVoisin + valuationVoisinDeVoisin + chaos);    
	    }
	    
	    public double getValuation(){
	    	return valuation;
	    }
}
