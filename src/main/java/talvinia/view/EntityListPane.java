/*
 * Shows one info row for the station and one for the ship of a chosen location, stacked 10 pixels
 * apart, and keeps those rows current. The constructor hands the pane to the map's cell-click
 * binding and to two listeners built on the map model.
 */
package talvinia.view;

import talvinia.events.ShipInfoUpdateListener;
import talvinia.events.StationInfoUpdateListener;
import talvinia.ship.Ship;
import talvinia.station.Station;
import talvinia.scenes.MainScene;
import talvinia.view.item.ItemView;
import talvinia.view.item.ShipItem;
import talvinia.view.item.StationItem;

import java.util.ArrayList;

import javafx.scene.layout.VBox;

public class EntityListPane extends VBox {
	private ArrayList<ItemView> items;
	private MainScene scene;

	public EntityListPane (MainScene scenePrincipale) {
		super(10);
		this.scene = scenePrincipale;
		this.items = new ArrayList<ItemView>();

		scene.getCarte().bindCellClicks(this);
		new ShipInfoUpdateListener(scene.getCarte().getModel(),this);
		new StationInfoUpdateListener(scene.getCarte().getModel(),this);
	}

	public void clearItems() {
		for (ItemView vue : items) {
			this.getChildren().remove(vue);
		}

		items.clear();
	}

	public void showEntities(Station station, Ship vaisseau) {
		clearItems();

		if (station != null) {
			items.add(new StationItem(station));
		}
		if (vaisseau != null) {
			items.add(new ShipItem(vaisseau));
		}
		getChildren().addAll(items);
	}

	public void updateStation(Station station) {
		for (ItemView vue : items) {
			if (vue.matchesStation(station)) vue.refresh();
		}
	}

	public void updateShip(Ship vaisseau) {	
		// Walks backwards so removing an item does not skip the next one; a matched ship with no
		// position is dropped from both the list and the children, otherwise its row is refreshed.
		for (int i = items.size()-1 ; i>=0 ; i--) {
			ItemView vue = items.get(i);
			if (vue.matchesShip(vaisseau)) {
				if (vaisseau.getPosition() == null) {
					getChildren().remove(vue);
					items.remove(vue);
				}
				else {
					vue.refresh();
				}
			}
		}
	}
}
