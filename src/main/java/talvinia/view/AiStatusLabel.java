package talvinia.view;

import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.text.TextAlignment;

/**
 * Label that indicates multiple status of AI such as :
 * - Not connected (Red colour)
 * - Connected (Green colour)
 * - End of the game (Red colour)
 */
public class AiStatusLabel extends Label {

    /**
     * Creates a label to be shown as child of a parent pane and sets it up with
     * input parent pane as parameter to initialize it.
     * 
     * @param parent - Pane to be the parent of the label
     */
    public AiStatusLabel (Pane parent) {
        super("No AI connected");
        this.setStyle("-fx-border-color: red; -fx-alignment: center; -fx-background-color: #ffafaf;");
        this.setTextFill(Color.RED);

        // Width is pinned to 80% of the parent by binding pref, min and max together, so the label
        // neither grows nor shrinks with its text.
        prefWidthProperty().bind(parent.widthProperty().multiply(0.8));
        maxWidthProperty().bind(parent.widthProperty().multiply(0.8));
        minWidthProperty().bind(parent.widthProperty().multiply(0.8));
        setTextAlignment(TextAlignment.CENTER);
        setPrefHeight(40);
    }

    /**
     * Switches to the green style; the inline style string replaces the whole previous style, so
     * every visual attribute must be restated here.
     */
    public void showConnected() {
        setText("AI connected !");
        setStyle("-fx-border-color: #008000; -fx-alignment: center; -fx-background-color: #b0ffb0;");
        setTextFill(Color.GREEN);
    }

    /**
     * Reuses the red style of the initial state, only the text tells game over apart from not
     * connected.
     */
    public void showGameOver() {
        setText("End of the game");
        setStyle("-fx-border-color: red; -fx-alignment: center; -fx-background-color: #ffafaf;");
        setTextFill(Color.RED);
    }
}
