/*
 * Draws a discovered star cell with one of three star images, chosen at random.
 */
package talvinia.view.map.cell;

import talvinia.game.RandomSource;
import talvinia.map.Cell;
import talvinia.images.ImageCache;

import javafx.scene.image.ImageView;

public class StarCellView extends CellView
{
	public StarCellView(Cell model)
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
		icon.setFitWidth(100);
		icon.setFitHeight(100);
		
		// If nextInt(15) returns values 0 to 14, then 0 picks Etoile3 (1 in 15), 1 to 7 pick
		// Etoile2 (7 in 15) and 8 to 14 pick Etoile1 (7 in 15).
		int randomValue = RandomSource.nextInt(15);
		
		if (randomValue == 0)
		{
			icon.setImage(ImageCache.getImage("Etoile3"));
		}
		else if (randomValue < 8)
		{
			icon.setImage(ImageCache.getImage("Etoile2"));
		}
		else
		{
			icon.setImage(ImageCache.getImage("Etoile1"));
		}
		
		// Centres the 100x100 image on the cell origin.
		icon.setTranslateX(-50);
		icon.setTranslateY(-50);
		getChildren().add(icon);
	}	
}
