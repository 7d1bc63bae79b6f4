/*
 * Splash screen scene at 900 by 900 with a transparent fill. It starts a SplashTimer as soon as it
 * is built, and a mouse click calls cancel on that timer.
 */
package talvinia.scenes;

import talvinia.TalviNia;
import talvinia.splash.SplashPane;
import talvinia.splash.SplashTimer;

import javafx.scene.Scene;
import javafx.scene.paint.Color;

/**
 * Scene du splashscreen (non "principale")
 * 
 *
 */
public class StartScene extends Scene {
	private SplashTimer controller;
	
    public StartScene(SplashPane root, TalviNia application) {
        super(root, 900, 900);
        setFill(Color.TRANSPARENT);
 
        setOnMouseClicked(new SceneClickHandler(this));
        
        // The timer is created and started here, so dismissSplash always finds a started
        // controller.
        this.controller = new SplashTimer(application);
        controller.start();
    }
    
    /**
     * Rejette l'écran de démarrage
     */
    public void dismissSplash() {
    	this.controller.cancel();
    }
}
