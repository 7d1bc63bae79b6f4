/*
 * Draws a discovered planet cell as one planet image, with its size and variant picked at random
 * each time content is added.
 */
package talvinia.view.map.cell;

import talvinia.game.RandomSource;
import talvinia.map.Cell;
import talvinia.images.ImageCache;

import javafx.scene.image.ImageView;

public class PlanetCellView extends CellView
{
	public PlanetCellView(Cell model)
	{
		super(model);
	}
	
	@Override	
	public void addContent()
	{
		initGraphics();
	}
	
	private void initGraphics()
	{
		ImageView icon = new ImageView(); 

		// halfSize is 25 plus the random value, and the icon is twice that; a random value of 5
		// gives a 60x60 icon.
		int halfSize = RandomSource.nextInt(11) + 25;
		icon.setFitWidth(2 * halfSize);
		icon.setFitHeight(2 * halfSize);

		// The image key is "Planete" followed by the variant number.
		int variant = RandomSource.nextInt(20) + 1;
		icon.setImage(ImageCache.getImage("Planete" + variant));
		// Offsetting by halfSize centres the icon, whatever size was drawn.
		icon.setTranslateX(-halfSize);
		icon.setTranslateY(-halfSize);
		getChildren().add(icon);
	}
}
