/*
 * Builds a ship of a requested type through one lazily created instance. createShip is the static
 * entry point, and the private constructor stops other classes from creating instances.
 */
package talvinia.ship;

import talvinia.game.map.WorldMap;
import talvinia.map.Cell;

public class ShipFactory {

    private static ShipFactory instance;

    private ShipFactory() {

    }

    public static ShipFactory getInstance() {
        if (instance == null) {
            instance = new ShipFactory();
        }
        return instance;
    }

    public static Ship createShip(ShipType type, WorldMap carte, Cell position) {
        return getInstance().buildShip(type,carte,position);
    }

    /**
     * Each of the five ShipType values has its own case that builds the matching class; a null
     * type makes the switch throw NullPointerException.
     */
    private Ship buildShip(ShipType type, WorldMap carte, Cell position) {
        Ship newVaisseau = null;
        switch (type) {
            case Explorer:
                newVaisseau = new Explorer(carte, position);
                break;
            case Constructor:
                newVaisseau = new Constructor(carte, position);
                break;
            case Transport:
                newVaisseau = new Transport(carte, position);
                break;
            case Fighter:
                newVaisseau = new Fighter(carte, position);
                break;
            case Bandit:
                newVaisseau = new Bandit(carte, position);
                break;
        }
        return newVaisseau;
    }
}
