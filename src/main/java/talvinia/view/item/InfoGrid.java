/*
 * Builds a two-column grid of white text for an item's details: captions on the left, values on
 * the right, with rows for name, position and resources, plus an AP row only when requested.
 * Values keep placeholder text until a setter replaces it.
 */
package talvinia.view.item;

import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;

public class InfoGrid extends GridPane {
	private Label nameLabel;
	private Label positionLabel;
	private Label resourceLabel;
	private Label apLabel;
	
	public InfoGrid (boolean withPA) {
		Label lNom = new Label("Name : ");
		lNom.setTextFill(Color.WHITE);
		Label lPosition = new Label("Position : ");
		lPosition.setTextFill(Color.WHITE);
		Label lChargement = new Label("Resources : ");
		lChargement.setTextFill(Color.WHITE);
		Label lPA = new Label("AP : ");
		lPA.setTextFill(Color.WHITE);
		
		// These placeholders stay on screen for any value a caller never sets.
		nameLabel = new Label("Test nom");
		nameLabel.setTextFill(Color.WHITE);
		positionLabel = new Label("Test position");
		positionLabel.setTextFill(Color.WHITE);
		resourceLabel = new Label("Test chargement");
		resourceLabel.setTextFill(Color.WHITE);
		apLabel = new Label("Test pa");
		apLabel.setTextFill(Color.WHITE);
		
		this.setAlignment(Pos.CENTER_LEFT);
		this.setHgap(10);
		
		add(lNom,0,0);
		add(lPosition,0,1);
		add(lChargement,0,2);
		
		add(nameLabel,1,0);
		add(positionLabel,1,1);
		add(resourceLabel,1,2);
		
		// Without this row the AP label still exists, so setAp changes text that is never shown.
		if (withPA) {
			add(lPA, 0, 3);
			add(apLabel ,1, 3);
		}
	}

	public void setName(String nom) {
		this.nameLabel.setText(nom);
	}

	public void setPosition(String position) {
		this.positionLabel.setText(position);
	}

	public void setResources(String chargement) {
		this.resourceLabel.setText(chargement);
	}

	public void setAp(String pa) {
		this.apLabel.setText(pa);
	}
}
