package talvinia.scenes;

import talvinia.game.GameController;
import talvinia.view.GamePanel;
import talvinia.view.map.MapView;

import javafx.scene.Scene;
import javafx.scene.layout.HBox;

/**
 * Scène principale
 * Comprend la minimap et la carte
 *
 */
public class MainScene extends Scene {
	private final HBox rootBox;
	
	private MapView carte;
	private GamePanel gamePanel;
	
	private GameController model;
	
	/**
	 * Initialise la scène
	 * @param root Référence au noeud de base de l'application
	 * @param model Modèle du jeu
	 */
	public MainScene(HBox root, GameController model) {
		// The window is fixed at 1400x900 at creation. The map and the minimap share that width.
		super(root, 1400, 900);
		this.rootBox = root;
		this.model = model;
		
		build();
	}
	
	/**
	 * Obtient une référence à la racine de la scène
	 * @return La valeur courante de rootBox
	 */
	public HBox getRootBox() {
		return rootBox;
	}
	
	/**
	 * Obtient une référence à la vue de la carte
	 * @return La carte du jeu
	 */
	public MapView getCarte() {
		return carte;
	}
	
	/**
	 * Construit la scene
	 */
	private void build() {
		// The map is added first, so the HBox places it to the left of the game panel.
		carte = new MapView(this, model.getWorld());
		// The game panel receives this scene so it can reach the map through getCarte.
		gamePanel = new GamePanel(this, model); 
		rootBox.getChildren().addAll(carte, gamePanel);
	}
	
	/**
	 * Relance la partie
	 */
	public void resume() {
		// Resuming and pausing only forward AI connect and disconnect notices to the panel.
		gamePanel.onAiConnected();
	}
	
	/**
	 * Pause la partie
	 */
	public void pause() {
		gamePanel.onAiDisconnected();
	}
}
