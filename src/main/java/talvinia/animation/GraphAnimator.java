package talvinia.animation;

import talvinia.game.GameController;
import talvinia.network.Player;
import talvinia.scenes.MainScene;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.util.Duration;

/**
 * Synchronise le déroulement du jeu et l'animation de l'interface graphique.
 * 
 * Un intervalle de temps de 2 secondes est mis en place. A chaque tick de cet intervalle, un tour de jeu est déroulé.
 */
public class GraphAnimator {
	/** Instance de l'arbitre. */
	private static GraphAnimator instance;

	/** Réseau. */
	private Player network;
	/** Modèle du jeu. */
	private GameController model;
	/** Interface du jeu. */
	private MainScene view;

	/** Indique si la synchronisation est bloquée. */
	private boolean blocked;
	/** Indique si la synchronisation est suspendue temporairement. */
	private boolean suspended;
	/** Indique si la synchronisation est en cours. */
	private boolean started;
	/** Indique si la synchronisation est en pause. */
	private boolean paused;

	/** Contrôle le déroulement de la synchronisation. */
	private Timeline timeline;

	/**
	 * Crée un nouvel arbitre. Sondage toutes les 2 secondes.
	 */
	private GraphAnimator(GameController model, MainScene view, Player network) {
		this.model = model;
		this.view = view;
		this.network = network;
		this.started = false;
		this.paused = false;
		this.blocked = false;
		this.suspended = false;

		// One turn every 2000 ms at rate 1; the rate scales this, so a rate of 2 gives one turn
		// per second.
		this.timeline = new Timeline(
						new KeyFrame(Duration.millis(2000),
										(ActionEvent event) -> onFrame()));
		this.timeline.setCycleCount(Timeline.INDEFINITE);
	}
	
	/**
	 * Reads the rate of the shared timeline; needs init to have run first.
	 */
	public static double getRate(){
		return getInstance().timeline.getRate();
	}

	/**
	 * Retourne l'arbitre en cours.
	 * 
	 * @return L'arbitre en cours.
	 */
	private static GraphAnimator getInstance() {
		// Stays null until init is called.
		return instance;
	}

	/**
	 * Bloque ou débloque la synchronisation.
	 * 
	 * @param value
	 *            Si vrai, bloque la synchronisation.
	 */
	public static void setBlocked(boolean value) {
		// Checked on every tick; while true, ticks pass without playing a turn.
		getInstance().blocked = value;
	}

	/**
	 * Suspend ou reprend la synchronisation.
	 * 
	 * @param value
	 *            Si vrai, suspend la synchronisation.
	 */
	public static void setSuspended(boolean value) {
		// Checked with blocked: a turn is played only when both are false.
		getInstance().suspended = value;
	}

	/**
	 * Initialise l'arbitre. Crée l'instance.
	 * 
	 * @param model
	 *            Le modèle du jeu.
	 * @param view
	 *            L'interface du jeu.
	 * @param network
	 *            Le réseau.
	 */
	public static void init(GameController model, MainScene view, Player network) {
		// Later calls are ignored, so the first model, view and network are kept for the whole
		// run.
		if (instance == null) {
			instance = new GraphAnimator(model, view, network);
		}
	}

	/**
	 * Démarre la synchronisation. Seulement si elle n'a pas déjà été démarrée.
	 */
	public static void start() {
		// Calls before init, or repeated calls, do nothing.
		if (instance != null && !instance.started) {
			instance.startTimeline();
		}
	}

	public static void pause() {
		// Only acts after start and when not already paused.
		if (instance != null && instance.started && !instance.paused) {
			instance.pauseTimeline();
		}

	}

	public static void resume() {
		// Only acts when started and currently paused.
		if (instance != null && instance.started && instance.paused) {
			instance.resumeTimeline();
		}
	}

	/**
	 * Démarre l'exécution temporelle.
	 */
	private void startTimeline() {
		started = true;
		timeline.play();
	}

	private void pauseTimeline() {
		paused = true;
		timeline.pause();
	}

	private void resumeTimeline() {
		paused = false;
		timeline.play();
	}

	/** Est déclenchée à chaque frame. Avance le jeu si nécessaire. */			
	private void onFrame() {
		// The timeline keeps ticking while blocked or suspended; only the turn is skipped.
		if (!blocked && !suspended) {
			advance();
		}
	}

	/** Déclenche le prochain tour. */
	private void advance() {
		network.playTurn();
	}

	/**
	 * Modifie la vitesse de la synchronisation.
	 * 
	 * @param ratio
	 *            Le facteur de vitesse.
	 */
	public static void setRate(double ratio) {
		getInstance().applyRate(ratio);
	}

	/**
	 * Modifie la vitesse de la synchronisation.
	 * 
	 * @param ratio
	 *            Le facteur de vitesse.
	 */
	private void applyRate(double ratio) {
		// Scales the tick speed: a ratio of 2.9 makes the 2000 ms period about 690 ms.
		timeline.setRate(ratio);
	}

	/** Actualise l'interface. */
	public static void refresh() {
		// The view is updated on the JavaFX thread, since this can be called from the network
		// thread.
		Platform.runLater(() -> getInstance().view.resume());
	}

	/** Arrête la synchronisation et met l'interface en pause. */
	public static void stopAll() {
		// Stopping resets the timeline, and the started and paused flags are left unchanged, so
		// start and resume do not run it again.
		getInstance().timeline.stop();
		Platform.runLater(() -> getInstance().view.pause());
	}

}
