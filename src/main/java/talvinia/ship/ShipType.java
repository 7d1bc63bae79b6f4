/*
 * Ship kinds, each with a build cost and a flag for whether it can be built; Bandit costs nothing
 * and cannot be built.
 */
package talvinia.ship;

public enum ShipType {
    Explorer(500, true),
    Constructor(1000, true),
    Transport(500, true),
    Fighter(2500, true),
    Bandit(0, false);

    private int cost;
    private boolean buildable;

    private ShipType(int cout, Boolean isFabricable) {
        cost = cout;
        buildable = isFabricable;
    }

    public int getCost() { return cost; }
    public boolean isBuildable() { return buildable; }
}
