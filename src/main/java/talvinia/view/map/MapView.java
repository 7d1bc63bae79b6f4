/*
 * Builds the map display: one CellView per model cell and one ShipView per ship, all placed on a
 * shared StarBackground inside a MapScrollPane. The constructor creates the cells, adds the home
 * base's ship and registers a ShipCreatedListener. The listener and ShipView.removeFromMap call
 * back through addShip and removeShip. Cell views are kept in a list so that bindCellClicks can
 * later attach handlers to them.
 */
package talvinia.view.map;

import talvinia.events.ShipCreatedListener;
import talvinia.input.DoubleClickHandler;
import talvinia.game.map.Position;
import talvinia.game.map.WorldMap;
import talvinia.map.Cell;
import talvinia.view.EntityListPane;
import talvinia.view.map.cell.CellView;
import talvinia.view.map.cell.CellViewFactory;
import talvinia.view.map.ship.ShipView;
import talvinia.view.map.ship.ShipViewFactory;
import talvinia.scenes.MainScene;

import java.util.ArrayList;

import javafx.beans.property.DoubleProperty;
import javafx.geometry.Insets;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;

public class MapView extends StackPane
{
	private MainScene mainScene;
	private Pane mainPane;

	private StarBackground starBackground;
	private MapScrollPane scrollPane;
	private WorldMap model;	
	/**
	 * Holds only the cells created by placeCells, which are the ones bindCellClicks reaches.
	 */
	private ArrayList<CellView> cellViews;
	
	public MapView(MainScene scene, WorldMap model)
	{
		this.mainScene = scene;
		this.mainPane = scene.getRootBox();
		this.model = model;
		
		cellViews = new ArrayList<>();
		
		setStyle("-fx-background-color: #000000;");
		setPadding(new Insets(20,20,20,20));

		// The map takes 70% of the main pane's width.
		this.prefWidthProperty().bind(mainPane.widthProperty().multiply(0.7));
		
	    starBackground = new StarBackground();
		scrollPane = new MapScrollPane(starBackground, mainPane);		
		getChildren().add(scrollPane);
		
		// Cells must be added before ships so that ships, as later children of the same pane, are
		// drawn on top of them.
		placeCells();		
		addStartingShip();
		
		// The listener object is not stored in a field; it is given both the model and this view.
		new ShipCreatedListener(model, this);
	}

	public WorldMap getModel()
	{
		return model;
	}
	
	/**
	 * Sizes the background from the largest cell centre found, with both maxima starting at 0. For
	 * example, a cell at column 9, row 6 has its centre at x = 985, so the width becomes 985 + 85
	 * = 1070.
	 */
	private void placeCells()
	{
		int maxX = 0;
		int maxY = 0;
		for( Cell cell : model.getCells())
		{
			CellView cellView = CellViewFactory.createCellView(cell);		
			starBackground.getChildren().add(cellView);

			if (maxX < cellView.getPixelX()) maxX = cellView.getPixelX();
			if (maxY < cellView.getPixelY()) maxY = cellView.getPixelY();
			
			// Stored so that bindCellClicks can reach each cell later.
			cellViews.add(cellView);
		}
		
		// leave room for half a cell and a margin beyond the last cell centre
		starBackground.setPrefWidth(maxX + 65 + 20);
		starBackground.setPrefHeight(maxY + 50 + 20);
	}
	
	/**
	 * Looks the ship up by name and adds its view to the star background, so it scrolls together
	 * with the cells.
	 */
	public void addShip(String shipName)
	{
		ShipView shipView = ShipViewFactory.createShipView(this, model.getShip(shipName));
		starBackground.getChildren().add(shipView);
	}
	
	private void addStartingShip()
	{
		addShip(model.getHomeBase().getShipName());
	}
	
	public void removeShip(ShipView shipView)
	{
		starBackground.getChildren().remove(shipView);
	}
	
	public void centerOn(Position position)
	{
		scrollPane.centerOn(position);
	}
	
	/**
	 * Exposes the scroll position so that other views can bind to it.
	 */
	public DoubleProperty horizontalValueProperty()
	{
		return scrollPane.hvalueProperty();
	}
	
	public DoubleProperty verticalValueProperty()
	{
		return scrollPane.vvalueProperty();
	}
	
	/**
	 * Call after construction. setOnMouseClicked replaces any earlier handler, so calling again
	 * with another pane rebinds every cell.
	 */
	public void bindCellClicks(EntityListPane infoView)
	{
		for( CellView cellView : cellViews)
		{
			cellView.setOnMouseClicked(new DoubleClickHandler(cellView, infoView));
		}
	}
}
