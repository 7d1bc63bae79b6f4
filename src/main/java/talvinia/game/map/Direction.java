/*
 * The six move directions of the hexagonal grid; each has a short label, while commands parse the
 * constant names.
 */
package talvinia.game.map;

public enum Direction {
    Top("H"),
    Bottom("B"),
    BottomLeft("BG"),
    BottomRight("BD"),
    TopRight("HD"),
    TopLeft("HG");

    private String label;

    Direction(String affixe) {
        this.label = affixe;
    }

    public String getLabel() {
        return this.label;
    }
}
