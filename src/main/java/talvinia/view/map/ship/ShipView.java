/*
 * Base view for a ship drawn on the map. It places a 100x100 image at the ship's cell centre,
 * using the same formula as CellView. Moves are animated in a straight line to the model's current
 * position. During a move it sets the GraphAnimator blocked flag and clears it when the animation
 * ends. ShipMovedListener and ShipRemovedListener are registered for the model, and removeFromMap
 * takes the view back out through MapView.
 */
package talvinia.view.map.ship;

import talvinia.animation.GraphAnimator;
import talvinia.events.ShipMovedListener;
import talvinia.events.ShipRemovedListener;
import talvinia.game.map.Direction;
import talvinia.ship.Ship;
import talvinia.view.map.MapView;
import talvinia.images.ImageCache;

import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.scene.Group;
import javafx.scene.image.ImageView;
import javafx.util.Duration;

public abstract class ShipView extends Group
{
	private Ship model;
	private ImageView image;
	private MapView mapView;
	
	public ShipView(MapView mapView, Ship model)
	{
		this.model = model;
		this.mapView = mapView;

		// initView calls getTypeName during super construction, so subclasses must return a value
		// that does not depend on their own fields.
		initView();
		
		// Mouse clicks pass through the ship to the cell underneath.
		setMouseTransparent(true);
		
		new ShipMovedListener(model, this);
		new ShipRemovedListener(model, this);
	}
	
	public void animateMove(Direction movement)
	{		
		// The image key is the type name, "_" and the direction label.
		image.setImage(ImageCache.getImage(getTypeName() + "_" + movement.getLabel()));
				
		GraphAnimator.setBlocked(true);
		Timeline timeline = new Timeline();
		
        // The start frame takes the current translation, so each move begins where the ship is
        // drawn now.
        KeyFrame startFrame = new KeyFrame(new Duration(0),
        						new KeyValue(translateXProperty(), getTranslateX()),
        						new KeyValue(translateYProperty(), getTranslateY())
						);
        // The duration is 2000 / rate ms, so a rate of 4 gives 500 ms. The target uses the model's
        // position, which must already hold the destination.
        KeyFrame endFrame = new KeyFrame(new Duration(1000.0 / (GraphAnimator.getRate() / 2.0)), 
								new KeyValue(translateXProperty(), 100 * model.getPosition().getCoordinate().getColumn() + 65 + 20, Interpolator.LINEAR),
								new KeyValue(translateYProperty(), 100 * model.getPosition().getCoordinate().getRow() + 50 + 50 * (model.getPosition().getCoordinate().getColumn() % 2) + 20, Interpolator.LINEAR)
			            );
        timeline.getKeyFrames().addAll(startFrame, endFrame);
        // The blocked flag is cleared only when the timeline finishes.
        timeline.setOnFinished(event -> GraphAnimator.setBlocked(false));
        timeline.play(); 
	}
	
	public void removeFromMap()
	{		
		mapView.removeShip(this);
	}
		
	private void initView()
	{
		image = new ImageView(); 
		image.setFitWidth(100);
		image.setFitHeight(100);
		// Ships start with the image whose key ends in "_B".
		image.setImage(ImageCache.getImage(getTypeName() + "_B"));
		image.setTranslateX(-50);
		image.setTranslateY(-50);
		getChildren().add(image);

		// odd columns are shifted down by half a cell
		setTranslateX(100 * model.getPosition().getCoordinate().getColumn() 
				+ 65 + 20);
		setTranslateY(100 *  model.getPosition().getCoordinate().getRow() 
				+ 50 + 50 * (model.getPosition().getCoordinate().getColumn() % 2) 
				+ 20);
	}
	
	protected abstract String getTypeName();
}
