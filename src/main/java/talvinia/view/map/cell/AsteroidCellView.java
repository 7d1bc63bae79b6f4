/*
 * Draws a discovered asteroid cell: an asteroid image across the whole hexagon, plus a small
 * resource icon when the cell holds a resource.
 */
package talvinia.view.map.cell;

import talvinia.map.Cell;
import talvinia.images.ImageCache;

import javafx.scene.image.ImageView;

public class AsteroidCellView extends CellView
{
	public AsteroidCellView(Cell model)
	{
		super(model);
	}
	
	private void initGraphics()
	{
		ImageView icon = new ImageView(); 

		icon.setFitWidth(130);
		icon.setFitHeight(100);

		icon.setImage(ImageCache.getImage("Asteroides"));
		// Shifts the 130x100 image by half its size so that it is centred on the cell origin.
		icon.setTranslateX(-65);
		icon.setTranslateY(-50);
		getChildren().add(icon);
	}
	
	private void addCargoIcon()
	{
		// A cell with no resource shows only the asteroid image. Otherwise the icon image is
		// chosen by the resource's type name.
		if (getModel().getResource() != null)
		{
			ImageView icon = new ImageView(); 
			icon.setFitWidth(30);
			icon.setFitHeight(30);
			icon.setImage(ImageCache.getImage(getModel().getResource().getTypeName()));
			// A 30-pixel icon shifted by -10 ends up with its centre at (+5, +5), a little off the
			// middle.
			icon.setTranslateX(-10);
			icon.setTranslateY(-10);
			getChildren().add(icon);
		}
	}
	
	@Override	
	public void addContent()
	{
		initGraphics();
		addCargoIcon();
	}
}
