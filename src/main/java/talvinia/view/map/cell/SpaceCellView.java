/*
 * Draws a space cell, which shows a station image once the cell has a station. A
 * StationCreatedListener is registered for the cell.
 */
package talvinia.view.map.cell;

import talvinia.events.StationCreatedListener;
import talvinia.map.Cell;
import talvinia.images.ImageCache;

import javafx.scene.image.ImageView;

public class SpaceCellView extends CellView
{
	public SpaceCellView(Cell model)
	{
		super(model);
		
		// Registered after super, so it is attached even to cells whose content was already added
		// during the super constructor.
		new StationCreatedListener(model, this);
	}
	
	private void initGraphics()
	{
		// Space without a station adds no content beyond removing the fog.
		if( getModel().getStation() != null )
		{
			ImageView icon = new ImageView(); 
			// With preserveRatio set, the station image fits inside a 90x90 box without being
			// stretched.
			icon.setPreserveRatio(true);
			icon.setFitWidth(90);
			icon.setFitHeight(90);
			
			// The image key is "Station_" followed by the station type's enum name.
			icon.setImage(ImageCache.getImage("Station_" + getModel().getStation().getStationType().name()));
			icon.setTranslateX(-40);
			icon.setTranslateY(-48);
			getChildren().add(icon);
		}
	}
	
	@Override	
	public void addContent()
	{
		initGraphics();
	}
}
