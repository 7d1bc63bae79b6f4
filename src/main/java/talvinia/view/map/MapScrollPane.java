/*
 * Pans the map through a ScrollPane with hidden scrollbars, whose content is the star background
 * holding every cell and ship, and scrolls to a map position by turning its column and row into
 * scroll fractions.
 */
package talvinia.view.map;

import talvinia.game.MapDimensions;
import talvinia.game.map.Position;

import javafx.scene.control.ScrollPane;
import javafx.scene.layout.Pane;

public class MapScrollPane extends ScrollPane
{	
	public MapScrollPane(StarBackground starBackground, Pane mainPane)
	{
		setHbarPolicy(ScrollBarPolicy.NEVER);
		setVbarPolicy(ScrollBarPolicy.NEVER);
		setPannable(true);
		setContent(starBackground);
		setStyle("-fx-background-color: #000000;");
		
		prefWidthProperty().bind(mainPane.widthProperty());
		prefHeightProperty().bind(mainPane.widthProperty());
	}
	
	// scrolls so that the given position ends up near the middle of the viewport
	public void centerOn(Position position)
	{
		// Turns the column into a horizontal fraction: with a map width of 20, column 10 gives (10
		// - 4) / 11 ≈ 0.545.
		double hValue = (position.getColumn() - 4.0) / (MapDimensions.getWidth() - 9.0);
		
		double vValue = 0.0;
		// Odd columns take a 0.5 smaller row offset, matching CellView, which draws odd columns
		// half a cell lower.
		if ((position.getColumn() % 2) == 0)
		{
			vValue = (position.getRow() - 3.6) / (MapDimensions.getHeight() - 8.3);
		}
		else
		{
			vValue = (position.getRow() - 3.1) / (MapDimensions.getHeight() - 8.3);
		}
		
		// Scroll values run from 0 to 1, so positions near an edge are clamped: column 2 on a
		// width of 20 gives -2 / 11, which becomes 0.
		hValue = Math.min(Math.max(hValue, 0.0), 1.0);
		vValue = Math.min(Math.max(vValue, 0.0), 1.0);
		setHvalue(hValue);
		setVvalue(vValue);
	}
}
