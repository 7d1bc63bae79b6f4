/*
 * Gives a stack pane a background of the cached "SplashScreen" image, drawn once at its natural
 * size from the top-left corner.
 */
package talvinia.splash;

import talvinia.images.ImageCache;

import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundImage;
import javafx.scene.layout.BackgroundPosition;
import javafx.scene.layout.BackgroundRepeat;
import javafx.scene.layout.BackgroundSize;
import javafx.scene.layout.StackPane;

public class SplashPane  extends StackPane
{

	public SplashPane()
	{
		// Because neither axis repeats, a pane larger than the image leaves the extra area
		// uncovered.
		BackgroundImage ImageFond = new BackgroundImage(
				ImageCache.getImage("SplashScreen"), 
				BackgroundRepeat.NO_REPEAT,
				BackgroundRepeat.NO_REPEAT,
				BackgroundPosition.DEFAULT,
				BackgroundSize.DEFAULT
				);
		setBackground(new Background (ImageFond));
	}

}
