/*
 * Base row for one map entity: a 100 by 100 image on the left and an InfoGrid taking the rest of
 * the row's width. Setters forward text to the grid, while subclasses decide which station or ship
 * the row stands for and what refresh reloads.
 */
package talvinia.view.item;

import talvinia.ship.Ship;
import talvinia.station.Station;
import talvinia.images.ImageCache;

import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;

public abstract class ItemView extends HBox {
	private ImageView image = new ImageView();
	private InfoGrid info;
	
	public ItemView (boolean withPA) {
		super(10);
		this.image.setFitWidth(100);
		this.image.setFitHeight(100);
		
		this.info = new InfoGrid(withPA);
		
		this.info.prefHeightProperty().bind(this.image.fitHeightProperty());
		this.info.prefWidthProperty().bind(this.widthProperty().subtract(this.image.fitWidthProperty()));
		
		getChildren().addAll(image,info);
	}

	public void setImage(String nom) {
		this.image.setImage(ImageCache.getImage(nom));
	}

	public void setName(String nom) {
		this.info.setName(nom);
	}

	public void setPosition(String position) {
		this.info.setPosition(position);
	}

	public void setResources(String chargement) {
		this.info.setResources(chargement);
	}

	public void setAp(String pa) {
		this.info.setAp(pa);
	}
	
	/**
	 * The list pane calls these to find which rows to refresh for a changed station or ship.
	 */
	public abstract boolean matchesStation(Station station);
	public abstract boolean matchesShip(Ship vaisseau);
	/**
	 * Cette méthode est a exécuter pour mettre à jour la vue à la réception d'un changement dans le modèle
	 */
	public abstract void refresh();
}
