/*
 * A star cell that is not habitable and is shown as "S"; it keeps the base defaults, so it holds
 * no ship, station or resource.
 */
package talvinia.map;

import talvinia.game.map.Position;

/**
 * Modelise une cellule ou se trouve une etoile
 */
public class StarCell extends Cell {

    public StarCell(Position coordonnee) {
	super(coordonnee);
    }

    @Override
    public CellType getType() {
	return CellType.Etoile;
    }
    
    @Override
    public boolean isHabitable(){
    	return false;
    }
    
    @Override
    public String getSymbol(){
    	return "S";
    }


}
