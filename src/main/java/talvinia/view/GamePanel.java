package talvinia.view;

import talvinia.animation.GraphAnimator;
import talvinia.events.GoldUpdateListener;
import talvinia.events.TurnUpdateListener;
import talvinia.input.SpeedListener;
import talvinia.game.GameController;
import talvinia.scenes.MainScene;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

/**
 * Game panel that is used to display information such as the map
 * of the game, a list of objects on the map with their information
 * and the player's current state (turn, gold).
 */
public class GamePanel extends Pane {

	// Scene this panel belongs to.
	private MainScene scene;

	// Parent node of the interface.
	private Pane host;

	// Game model this panel is linked to.
	private GameController model;

	// Buttons of the game panel used to start and pause/resume the game.
	private Button pauseButton;
	private Button startButton;

	// Slider whose value changes are handled by a listener.
	private Slider speedSlider;

	// Information of the game that is shown.
	private Label goldLabel;
	private Label turnLabel;

	// Map of the game that displays each cell.
	private BoardView map;

	// List of the entities shown with their information.
	private EntityListPane listPane;

	// Label to indicate the status of the AI that has been connected.
	private AiStatusLabel aiStatus;

	/**
	 * Creates a game panel for a certain scene and a certain game model.
	 * 
	 * @param scenePrincipale - Scene this panel belongs to
	 * @param model - Game model this panel is linked to
	 */
	public GamePanel (MainScene scenePrincipale, GameController model) {
		this.scene = scenePrincipale;
		this.host = this.scene.getRootBox();
		this.model = model;
		
		this.setStyle("-fx-background-color: #000000;");
		// The panel takes 30% of the root's width and its full height.
		this.prefWidthProperty().bind(host.widthProperty().multiply(0.3));
		this.prefHeightProperty().bind(host.heightProperty());
		
		// Creates the map of the game.
		map = new BoardView(this,model.getWorld());
		getChildren().add(map);

		// Creates the current gold amount's label.
		Label lOr = new Label("Gold : ");
		lOr.translateXProperty().bind(widthProperty().multiply(0.1));
		// Header labels sit at 40% of the map's top offset, in the gap above the map.
		lOr.translateYProperty().bind(map.translateYProperty().multiply(0.4));
		lOr.setTextFill(Color.WHITE);
		
		// Creates the current gold amount's value's label.
		goldLabel = new Label(model.getGold() + "");
		// Placed right after the "Gold : " text by adding that label's width to its x offset.
		goldLabel.translateXProperty().bind(lOr.translateXProperty().add(lOr.widthProperty()));
		goldLabel.translateYProperty().bind(map.translateYProperty().multiply(0.4));
		goldLabel.setTextFill(Color.WHITE);

		// Creates the current turn's value's label.
		turnLabel = new Label(model.getTurn() + "");
		// Right-aligned at 90% of the panel width; "Turn : " is then placed just left of it.
		turnLabel.translateXProperty().bind(widthProperty().multiply(0.9).subtract(turnLabel.widthProperty()));
		turnLabel.translateYProperty().bind(map.translateYProperty().multiply(0.4));
		turnLabel.setTextFill(Color.WHITE);
		
		// Creates the current turn's label.
		Label lTour = new Label("Turn : ");
		lTour.translateXProperty().bind(turnLabel.translateXProperty().subtract(lTour.widthProperty()));
		lTour.translateYProperty().bind(map.translateYProperty().multiply(0.4));
		lTour.setTextFill(Color.WHITE);
		
		// Add all children to the parent node.
		getChildren().addAll(lOr, lTour, goldLabel, turnLabel);

		// Listeners on the model.
		new GoldUpdateListener(model, this);
		new TurnUpdateListener(model, this);
		
		// Creates the AI state label.
		aiStatus = new AiStatusLabel(this);
		// Centered horizontally and starting at half the panel height, below the map.
		aiStatus.translateXProperty().bind(widthProperty().subtract(aiStatus.widthProperty()).divide(2));
		aiStatus.translateYProperty().bind(heightProperty().divide(2));
		getChildren().add(aiStatus);
		
		// Creates the "Start the game" button.
		startButton = new Button("Start the game");
		startButton.prefWidthProperty().bind(widthProperty().multiply(0.8));
		startButton.translateXProperty().bind(widthProperty().subtract(startButton.widthProperty()).divide(2));
		// Each control below is offset by 1.5 times the height of the one above, leaving half a
		// control of spacing.
		startButton.translateYProperty().bind(aiStatus.translateYProperty().add(aiStatus.heightProperty().multiply(1.5)));
		startButton.setOnMouseClicked(event -> startGame());
		// Stays disabled until an AI connects, see onAiConnected.
		startButton.setDisable(true);
		getChildren().add(startButton);
		
		// Creates the "Pause" button.
		pauseButton = new Button("Pause");
		pauseButton.prefWidthProperty().bind(widthProperty().multiply(0.8));
		// Centered using the start button's width; both share the same preferred width so the
		// result matches.
		pauseButton.translateXProperty().bind(widthProperty().subtract(startButton.widthProperty()).divide(2));
		pauseButton.translateYProperty().bind(startButton.translateYProperty().add(startButton.heightProperty().multiply(1.5)));
		pauseButton.setOnMouseClicked(event -> pauseGame());
		pauseButton.setDisable(true);
		getChildren().add(pauseButton);
		
		// Creates the slider.
		speedSlider = new Slider();
		speedSlider.prefWidthProperty().bind(widthProperty().multiply(0.8));
		speedSlider.translateXProperty().bind(widthProperty().subtract(speedSlider.widthProperty()).divide(2));
		speedSlider.translateYProperty().bind(pauseButton.translateYProperty().add(pauseButton.heightProperty().multiply(1.5)));
		// Slider changes go to a SpeedListener.
		speedSlider.valueProperty().addListener(new SpeedListener());
		getChildren().add(speedSlider);

		// Creates the entities list of the game.
		listPane = new EntityListPane(scenePrincipale);
		listPane.prefWidthProperty().bind(widthProperty().multiply(0.8));
		listPane.translateXProperty().bind(widthProperty().subtract(listPane.widthProperty()).divide(2));
		listPane.translateYProperty().bind(speedSlider.translateYProperty().add(pauseButton.heightProperty().multiply(2.5)));
		// Fills the remaining height down to a 20 pixel bottom margin.
		listPane.prefHeightProperty().bind(prefHeightProperty().subtract(listPane.translateYProperty()).subtract(20));
		getChildren().add(listPane);
	}

	/**
	 * Launches the game.
	 */
	public void startGame () {
		GraphAnimator.start();
		startButton.setDisable(true);
		pauseButton.setDisable(false);
	}

	/**
	 * Pauses the game.
	 */
	public void pauseGame () {
		GraphAnimator.pause();
		pauseButton.setText("Resume");
		// The click handler is swapped so the same button alternates between pause and resume.
		pauseButton.setOnMouseClicked(event -> {resumeGame();});
	}

	/**
	 * Resumes the game.
	 */
	public void resumeGame () {
		GraphAnimator.resume();
		pauseButton.setText("Pause");
		pauseButton.setOnMouseClicked(event -> {pauseGame();});
	}

	/**
	 * Gets the scene this game panel refers to.
	 * 
	 * @return Scene this panel belongs to
	 */
	public MainScene getGameScene () {
		return scene;
	}

	/**
	 * Updates the label that shows the current turn.
	 */
	public void updateTurn () {
		turnLabel.setText(model.getTurn() + "");
	}

	/**
	 * Updates the label that shows the current amount of gold.
	 */
	public void updateGold() {
		goldLabel.setText(model.getGold() + "");
	}

	/**
	 * Displays the notification that shows an AI has been connected
	 * to the game.
	 */
	public void onAiConnected () {
		aiStatus.showConnected();
		// Starting is only allowed once an AI is connected.
		startButton.setDisable(false);
	}

	/**
	 * Displays the end of the game notification and disables the buttons.
	 */
	public void onAiDisconnected () {
		aiStatus.showGameOver();
		startButton.setDisable(true);
		pauseButton.setDisable(true);
	}

}
