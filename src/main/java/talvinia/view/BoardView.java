/*
 * Draws a scaled-down copy of the whole world map: one small tile per cell on a black pane, plus a
 * white outline marking the part of the main map currently scrolled into view. Tiles are laid out
 * once in the constructor. The outline's position stays bound to the main map's scroll values, so
 * it follows scrolling with no further calls.
 */
package talvinia.view;

import talvinia.game.MapDimensions;
import talvinia.game.map.WorldMap;
import talvinia.map.Cell;
import talvinia.minimap.items.MiniCase;
import talvinia.minimap.items.MiniCaseFactory;

import javafx.beans.property.DoubleProperty;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

public class BoardView extends Pane {
	private WorldMap model;
	private GamePanel parent;
	private Rectangle cursor;
	
	public BoardView (GamePanel parent, WorldMap model) {
		this.parent = parent;
		this.model = model;
		
		this.setStyle("-fx-background-color: #000000;");
	
		this.setPrefWidth(6 * MapDimensions.getWidth() +3);
		this.setPrefHeight(8 * MapDimensions.getHeight()+ 5);

		translateXProperty().bind(parent.widthProperty().subtract(widthProperty()).divide(2));
		// Vertical offset is half the gap between half the parent's height and this pane's
		// preferred height; for a parent 800 high and a preferred height of 405 it is (400 - 405)
		// / 2 = -2.5.
		translateYProperty().bind(parent.heightProperty().divide(2).subtract(prefHeightProperty()).divide(2));
		
		addTiles();
		addCursor();
		
		setOnDragDetected(event -> {
			this.startFullDrag();
		});
	}

	private void addTiles () {
		for (Cell cell : model.getCells()) {
			MiniCase vueMiniCase = MiniCaseFactory.create(cell,this,parent.getGameScene().getCarte());
			// Odd columns are shifted down by half a cell.
			vueMiniCase.setTranslateX(cell.getCoordinate().getColumn() * 6);
			vueMiniCase.setTranslateY(cell.getCoordinate().getRow() * 8 + 4 * (cell.getCoordinate().getColumn() % 2));
			this.getChildren().add(vueMiniCase);
		}
	}

	private void addCursor() {
		cursor = new Rectangle();
		cursor.setWidth(56);
		cursor.setHeight(67);
		cursor.setFill(Color.TRANSPARENT);
		cursor.setStroke(Color.WHITE);
		cursor.setStrokeWidth(1.);
		cursor.setOpacity(0.7);
		cursor.setMouseTransparent(true);
		
		DoubleProperty vValue = parent.getGameScene().getCarte().verticalValueProperty();
		DoubleProperty hValue = parent.getGameScene().getCarte().horizontalValueProperty();
		
		// The outline's offset is the free travel times the scroll value: with a preferred width
		// of 123 and an hValue of 0.5 it sits at (123 - 56) * 0.5 = 33.5.
		cursor.translateXProperty().bind(prefWidthProperty().subtract(cursor.widthProperty()).multiply(hValue));
		cursor.translateYProperty().bind(prefHeightProperty().subtract(cursor.heightProperty()).multiply(vValue));
		
		this.getChildren().add(cursor);
	}
}
