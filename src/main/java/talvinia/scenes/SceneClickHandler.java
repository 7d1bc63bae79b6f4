/*
 * Mouse handler for the start scene. Every mouse event it receives ends up calling the scene's
 * dismissSplash.
 */
package talvinia.scenes;

import javafx.event.EventHandler;
import javafx.scene.input.MouseEvent;

/**
 * Controleur de l'écran de démarrage
 *
 */
public class SceneClickHandler implements EventHandler<MouseEvent> {
	private StartScene scene;
	
	public SceneClickHandler(StartScene scene) {
		this.scene = scene;
	}

	public void onMouseClick(MouseEvent event) {
		this.scene.dismissSplash();
	}
	
	@Override
	public void handle(MouseEvent event) {
		onMouseClick(event);
	}
}
