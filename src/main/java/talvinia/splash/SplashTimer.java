package talvinia.splash;

import talvinia.TalviNia;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.util.Duration;

public class SplashTimer 
{
	private Timeline timeline;
	private TalviNia application;
	public SplashTimer(TalviNia application)
	{
		this.application = application;
		// Switches to the game once the splash screen has been shown for five seconds
		timeline = new Timeline(new KeyFrame(Duration.millis(5000), event -> application.showGame()));
	}
	public void start( )
	{
		timeline.play( );
	}
	/**
	 * Stops the pending switch before calling showGame directly, so the game is shown once rather
	 * than again when five seconds pass.
	 */
	public void cancel( )
	{
		timeline.stop( );
		application.showGame( );
	}
	
}
