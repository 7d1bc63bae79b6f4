/*
 * Loads every game image once, scaled, and serves it by name. The first getInstance call runs the
 * private constructor, which calls loadSized for every sprite and backdrop. Each result goes into
 * a HashMap under a short string key. The static getImage goes through getInstance, so callers
 * never need to create the cache themselves. Each path gets the "talvinia/Vues/Ressources/"
 * prefix. JavaFX treats a URL with no scheme as a classpath resource, so the files must be
 * packaged under that folder.
 */
package talvinia.images;

import java.util.HashMap;

import javafx.scene.image.Image;

public class ImageCache {
	/**
	 * Stays null until the first getInstance call, then holds the single cache for the rest of the
	 * run.
	 */
	private static ImageCache instance;
	
	/**
	 * The first call builds the instance, which loads and scales every image at once, so that call
	 * bears the whole loading cost. Later calls return the same object.
	 */
	public static ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}
		
		return instance;
	}
	
	/**
	 * Keys are the names passed to loadSized. A second put with the same key would replace the
	 * earlier image.
	 */
	private final HashMap<String, Image> images = new HashMap<>();
	
	/**
	 * Each call asks JavaFX for an image fitted into a width by height box, with preserveRatio and
	 * smooth set to true. Most sprites use 100 by 100. The background, splash screen, asteroids
	 * and fog of war have their own boxes.
	 */
	private ImageCache() {
		loadSized("FondEtoile", "Ecrans/Fond.jpg", 2000, 3200, true, true);
		loadSized("SplashScreen", "Ecrans/SplashScreen.jpg", 900, 900, true, true);
		
		loadSized("Asteroides", "Objets/Asteroides.png", 100, 130, true, true);
		loadSized("Etoile1", "Soleils/Etoile1.png", 100, 100, true, true);
		loadSized("Etoile2", "Soleils/Etoile2.png", 100, 100, true, true);
		loadSized("Etoile3", "Soleils/Etoile3.png", 100, 100, true, true);
		
		loadSized("Planete1", "Planetes/Planete1.png", 100, 100, true, true);
		loadSized("Planete2", "Planetes/Planete2.png", 100, 100, true, true);
		loadSized("Planete3", "Planetes/Planete3.png", 100, 100, true, true);
		loadSized("Planete4", "Planetes/Planete4.png", 100, 100, true, true);
		loadSized("Planete5", "Planetes/Planete5.png", 100, 100, true, true);
		loadSized("Planete6", "Planetes/Planete6.png", 100, 100, true, true);
		loadSized("Planete7", "Planetes/Planete7.png", 100, 100, true, true);
		loadSized("Planete8", "Planetes/Planete8.png", 100, 100, true, true);
		loadSized("Planete9", "Planetes/Planete9.png", 100, 100, true, true);
		loadSized("Planete10", "Planetes/Planete10.png", 100, 100, true, true);
		loadSized("Planete11", "Planetes/Planete11.png", 100, 100, true, true);
		loadSized("Planete12", "Planetes/Planete12.png", 100, 100, true, true);
		loadSized("Planete13", "Planetes/Planete13.png", 100, 100, true, true);
		loadSized("Planete14", "Planetes/Planete14.png", 100, 100, true, true);
		loadSized("Planete15", "Planetes/Planete15.png", 100, 100, true, true);
		loadSized("Planete16", "Planetes/Planete16.png", 100, 100, true, true);
		loadSized("Planete17", "Planetes/Planete17.png", 100, 100, true, true);
		loadSized("Planete18", "Planetes/Planete18.png", 100, 100, true, true);
		loadSized("Planete19", "Planetes/Planete19.png", 100, 100, true, true);
		loadSized("Planete20", "Planetes/Planete20.png", 100, 100, true, true);
		
		loadSized("Station_Factory", "Objets/Station_Fabrication.png", 100, 100, true, true);
		loadSized("Station_Mine", "Objets/Station_Minage.png", 100, 100, true, true);
		loadSized("Station_Shipyard", "Objets/Station_SpatioPort.png", 100, 100, true, true);
		
		loadSized("Durantium", "Objets/Durantium.png", 100, 100, true, true);
		loadSized("Thulium", "Objets/Thulium.png", 100, 100, true, true);
		// This box is not square. With preserveRatio set, the image keeps its own proportions and
		// fits inside 133 by 104.
		loadSized("FogOfWar", "Objets/FogOfWar.png", 133, 104, true, true);
		
		loadSized("Explorer_BD", "Vaisseaux/Exploreur_BD.png", 100, 100, true, true);
		loadSized("Explorer_BG", "Vaisseaux/Exploreur_BG.png", 100, 100, true, true);
		loadSized("Explorer_HD", "Vaisseaux/Exploreur_HD.png", 100, 100, true, true);
		loadSized("Explorer_HG", "Vaisseaux/Exploreur_HG.png", 100, 100, true, true);
		loadSized("Explorer_H", "Vaisseaux/Exploreur_H.png", 100, 100, true, true);
		loadSized("Explorer_B", "Vaisseaux/Exploreur_B.png", 100, 100, true, true);

		loadSized("Transport_BD", "Vaisseaux/Transport_BD.png", 100, 100, true, true);
		loadSized("Transport_BG", "Vaisseaux/Transport_BG.png", 100, 100, true, true);
		loadSized("Transport_HD", "Vaisseaux/Transport_HD.png", 100, 100, true, true);
		loadSized("Transport_HG", "Vaisseaux/Transport_HG.png", 100, 100, true, true);
		loadSized("Transport_H", "Vaisseaux/Transport_H.png", 100, 100, true, true);
		loadSized("Transport_B", "Vaisseaux/Transport_B.png", 100, 100, true, true);

		loadSized("Constructor_BD", "Vaisseaux/Constructeur_BD.png", 100, 100, true, true);
		loadSized("Constructor_BG", "Vaisseaux/Constructeur_BG.png", 100, 100, true, true);
		loadSized("Constructor_HD", "Vaisseaux/Constructeur_HD.png", 100, 100, true, true);
		loadSized("Constructor_HG", "Vaisseaux/Constructeur_HG.png", 100, 100, true, true);
		loadSized("Constructor_H", "Vaisseaux/Constructeur_H.png", 100, 100, true, true);
		loadSized("Constructor_B", "Vaisseaux/Constructeur_B.png", 100, 100, true, true);

		loadSized("Fighter_BD", "Vaisseaux/Combattant_BD.png", 100, 100, true, true);
		loadSized("Fighter_BG", "Vaisseaux/Combattant_BG.png", 100, 100, true, true);
		loadSized("Fighter_HD", "Vaisseaux/Combattant_HD.png", 100, 100, true, true);
		loadSized("Fighter_HG", "Vaisseaux/Combattant_HG.png", 100, 100, true, true);
		loadSized("Fighter_H", "Vaisseaux/Combattant_H.png", 100, 100, true, true);
		loadSized("Fighter_B", "Vaisseaux/Combattant_B.png", 100, 100, true, true);

		loadSized("Bandit_BD", "Vaisseaux/Bandit_BD.png", 100, 100, true, true);
		loadSized("Bandit_BG", "Vaisseaux/Bandit_BG.png", 100, 100, true, true);
		loadSized("Bandit_HD", "Vaisseaux/Bandit_HD.png", 100, 100, true, true);
		loadSized("Bandit_HG", "Vaisseaux/Bandit_HG.png", 100, 100, true, true);
		loadSized("Bandit_H", "Vaisseaux/Bandit_H.png", 100, 100, true, true);
		loadSized("Bandit_B", "Vaisseaux/Bandit_B.png", 100, 100, true, true);
	}
	
	/**
	 * Charge une image
	 * @param nom Nom de l'image
	 * @param nomFichier Nom du fichier image
	 */
	private void load(String nom, String nomFichier) {
		// Stores the image at the file's own size, with no scaling, under the same resource prefix
		// as loadSized.
		images.put(nom, new Image("talvinia/Vues/Ressources/" + nomFichier));
	}
	
	/**
	 * Charge une image
	 * @param nom Nom de l'image
	 * @param nomFichier Nom du fichier image
	 * @param width Largeur voulue
	 * @param height Hauteur voulue
	 * @param preserveRatio Préserver le ratio de l'image d'origine
	 * @param smooth Lisser l'image lors du redimensionnement
	 */
	private void loadSized(String nom, String nomFichier, int width, int height, boolean preserveRatio, boolean smooth) {
		// With preserveRatio true, the image is shrunk to fit inside the box without distortion.
		// For example, a 200 by 100 file requested at 100 by 100 becomes 100 by 50. Smooth selects
		// the higher quality filter for that resize.
		images.put(nom, new Image("talvinia/Vues/Ressources/" + nomFichier, width, height, preserveRatio, smooth));
	}

	/**
	 * Obtient une image
	 * @param nom Nom sous lequel elle a été chargée
	 * @return L'image en question si elle a été chargée
	 */
	public static Image getImage(String nom) {
		// Returns null for a name that was never loaded. The lookup is exact and case-sensitive,
		// so "planete1" does not find "Planete1".
		return getInstance().images.get(nom);
	}
}
