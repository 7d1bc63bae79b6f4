/*
 * Base view for one hexagonal map cell: a Group placed at the cell's pixel centre, showing a fog
 * image and a faint hexagon outline. refresh removes the fog and calls the subclass's addContent.
 * The constructor calls refresh right away for cells already discovered, and a
 * CellDiscoveredListener is registered for the others. Because of this, addContent can run before
 * the subclass constructor body has run.
 */
package talvinia.view.map.cell;

import talvinia.events.CellDiscoveredListener;
import talvinia.map.Cell;
import talvinia.images.ImageCache;

import javafx.scene.Group;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.shape.Polygon;

public abstract class CellView extends Group
{
	private Cell model;
	private Polygon polygon;
	private ImageView imageView;
	
	public CellView(Cell model)
	{
		this.model = model;
		
		// Sets up the graphics before the listener is registered and before the discovered check,
		// so that refresh always has a fog image to remove.
		initGraphics();
		
		new CellDiscoveredListener(model, this);
		
		if (model.isDiscovered()) refresh();
	}
	
	private void initGraphics()
	{
		imageView = new ImageView();
		// The fog image is 135x105, slightly larger than the 130x100 hexagon, and is centred by
		// the offsets of -67 and -52.
		imageView.setFitWidth(135);
		imageView.setFitHeight(105);
		imageView.setImage(ImageCache.getImage("FogOfWar"));
		imageView.setTranslateX(-67);
		imageView.setTranslateY(-52);
		getChildren().add(imageView);

		// hexagon outline around the cell centre
		polygon = new Polygon();		
		polygon.getPoints().addAll(new Double[]
		{
		    35.0, -50.0,
		    65.0, 0.0,
		    35.0, 50.0,
		    -35.0, 50.0,
		    -65.0, 0.0,
		    -35.0, -50.0
		});
		polygon.setFill(Color.TRANSPARENT);
		polygon.setStroke(Color.GRAY);
		polygon.setOpacity(0.3);
		// Moves the whole group to the cell centre, so each child is drawn relative to (0, 0).
		setTranslateX(getPixelX());
		setTranslateY(getPixelY());

		getChildren().add(polygon);		
	}
		
	public abstract void addContent();
	
	/**
	 * Column 3 gives 300 + 65 + 20 = 385.
	 */
	public int getPixelX()
	{
		return 100 * model.getCoordinate().getColumn() 
				+ 65 + 20;		
	}
	
	// odd columns are shifted down by half a cell
	public int getPixelY()
	{
		// At row 2, column 3 gives 200 + 50 + 50 + 20 = 320, while column 2 gives 270.
		return 100 * model.getCoordinate().getRow() 
				+ 50 + 50 * (model.getCoordinate().getColumn() % 2) 
				+ 20;		
	}
	
	public Cell getModel()
	{
		return model;
	}
	
	/**
	 * Once the fog image is gone, removing it again has no effect, and each call still adds
	 * whatever addContent builds.
	 */
	public final void refresh()
	{
		getChildren().remove(imageView);
		addContent();
	}
		
	public Cell getCellModel()
	{
		return model;
	}
}
