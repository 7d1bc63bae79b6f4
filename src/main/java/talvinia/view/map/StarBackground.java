/*
 * Provides the pane that holds all map nodes, painted with a star image tiled in both directions.
 */
package talvinia.view.map;

import talvinia.images.ImageCache;

import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundImage;
import javafx.scene.layout.BackgroundPosition;
import javafx.scene.layout.BackgroundRepeat;
import javafx.scene.layout.BackgroundSize;
import javafx.scene.layout.Pane;

public class StarBackground extends Pane
{	
	public StarBackground()
	{
		// The preferred size starts at zero; MapView.placeCells sets it from the extent of the
		// cells.
		setPrefHeight(0);
		setPrefWidth(0);
 					
	    BackgroundImage backgroundImage = new BackgroundImage(ImageCache.getImage("FondEtoile"), BackgroundRepeat.REPEAT, 
	    													BackgroundRepeat.REPEAT, BackgroundPosition.DEFAULT, BackgroundSize.DEFAULT);
	    setBackground(new Background(backgroundImage));
	}
}
