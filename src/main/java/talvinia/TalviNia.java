/*
 * Launches the game: start shows a transparent splash stage that fades in over 3 seconds, then
 * builds the game model and the network player wrapped around it. StartScene receives this
 * instance, and showGame swaps the splash for a decorated game window. It then hands the model,
 * scene and network to GraphAnimator and runs the network player on its own thread. showGame
 * relies on start having set model and server first.
 */
package talvinia;

import talvinia.animation.GraphAnimator;
import talvinia.game.GameController;
import talvinia.network.NetworkPlayer;
import talvinia.scenes.MainScene;
import talvinia.scenes.StartScene;
import talvinia.splash.SplashPane;

import java.io.IOException;

import javafx.animation.FadeTransition;
import javafx.application.Application;
import javafx.scene.layout.HBox;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.util.Duration;

/**
 * Classe principale du jeu.
 */
public class TalviNia extends Application {
	private Stage primaryStage;
	private Stage gameStage;
	private MainScene gameScene;

	private GameController model;
	private NetworkPlayer server;

	/**
	 * Initialise le jeu. Cf. Application.
	 */
	@Override
	public void start( Stage primaryStage ) {
		this.primaryStage = primaryStage;
		
		primaryStage.setTitle("Graph Effect");
		primaryStage.initStyle(StageStyle.TRANSPARENT);

		SplashPane panel = new SplashPane();
		StartScene scene = new StartScene(panel, this);
		primaryStage.setScene(scene);

		FadeTransition ft = new FadeTransition(Duration.millis(3000), panel);
		ft.setFromValue(0.0);
        ft.setToValue(1.0);

		primaryStage.show();
		ft.play();

		model = new GameController();
		try {
			// If the network player cannot be created, the process prints an error and exits with
			// status 0.
			server = new NetworkPlayer(model);
		} catch (IOException ex) {
			System.err.println("Erreur de lancement du serveur de connexion.");
			System.exit(0);
		}
	}

	/**
	 * Affiche la fenêtre de jeu et démarre le thread réseau.
	 */
	public void showGame() {
		HBox root = new HBox();
		gameScene = new MainScene(root, model);
		gameStage = new Stage();
		gameStage.setTitle("Graph Effect");
		gameStage.initStyle(StageStyle.DECORATED);
		gameStage.setScene(gameScene);
		primaryStage.hide();
		gameStage.show();
		// GraphAnimator.init only creates its instance on the first call, so calling showGame
		// again keeps the first scene.
		GraphAnimator.init(model, gameScene, server);

		Thread threadReseau = new Thread(server);
		threadReseau.start();

		// Closing the game window disconnects the network player.
		gameStage.setOnCloseRequest(we -> server.disconnect());
	}

	/**
	 * Fonction principale du jeu. Cf. Application.
	 */
	public static void main( String[] args ) {
		launch(args);
	}
}
