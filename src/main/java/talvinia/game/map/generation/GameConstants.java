package talvinia.game.map.generation;

/**
 * les constantes utilises lors de la creation de la map
 */
public class GameConstants {

	
	//La puissance du chaos
	public static double getChaosAmplitude(){
		return 20;
	}
	
	//Le score d'une cellule selon son nombre de voisins asteroides
	public static double getValuation(int n){
		double res = -1000;
		switch(n){
		case 0: res = -20;
			break;
		case 1: res = 90;
			break;
		case 2: res = 80;
			break;
		case 3: res = 0;
			break;
		case 4: res = -20;
			break;
		case 5: res = -40;
			break;
		case 6: res = 60;
			break;
		default: 
			break;
		}
		return res;
	}
	
	/**
	 * Not used by the map generation.
	 */
	public static double getScaleFactor(){
		return 600;
	}
	
	//Le bonus associe a la valeur des voisins du voisin
	public static double getSecondRingWeight(){
		return 0.3;
	}
	
	//Nombre d'asteroides de base
	public static int getAsteroidCount(){
		return 6;
	}

	//Le nombre min d'asteroides a atteindre
	public static int getMinAsteroids(){
		return 150;
	}
	
	//Le nombre max d'asteroides a atteindre
	public static int getMaxAsteroids(){
		return 250;
	}
	
	//Ce qu'il faut soustraire a la distance a une tache pour prendre en compte ses voisins (+ de nombres d'asteroides)
	public static int getDistanceOffset(){
		return 5;
	}

	//Le nombre de soleils max au départ
	public static int getMaxSuns(){
		return 7;
	}
	
	//Le nombre de soleils min au départ
	public static int getMinSuns(){
		return 3;
	}
	
	//Le nombre de planetes max au départ
	public static int getMaxPlanets(){
		return 5;
	}
	
	//Le nombre de planetes min au départ
	public static int getMinPlanets(){
		return 1;
	}
	
	//la probabilite d'avoir une contenance de ressource
	public static double getResourceProbability(){
		return 0.15;
	}
	
}
