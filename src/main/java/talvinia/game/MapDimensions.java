/*
 * Fixed grid size of 55 columns by 41 rows, used for bounds checks and rendering.
 */
package talvinia.game;

public class MapDimensions {

    public static int getWidth() {
        return 55;
    }

    public static int getHeight() {
        return 41;
    }
}
