package talvinia.map;

/**
 * Ensemble de tout les types de cases sur la carte
 */
public enum CellType {
	/**
	 * Order is unused; switches go by name.
	 */
	Espace,
	Asteroides,
	Planete,
	Etoile
}
