/*
 * An uninhabitable asteroid cell that can hold one resource, and its map symbol shows which
 * resource it holds.
 */
package talvinia.map;

import talvinia.game.map.Position;
import talvinia.resource.Resource;

/**
 * Modelise une cellule ou se trouve un asteroide
 */
public class AsteroidCell extends Cell {

    //La ressource presente sur la cellule de l'asteroide
    private Resource resource = null;

    public AsteroidCell(Position coordonnee) {
	super(coordonnee);
    }

    @Override
    public CellType getType() {
	return CellType.Asteroides;
    }
    
    @Override
    public boolean isHabitable(){
    	return false;
    }

    @Override
    public boolean hasNoResource() {
	// This is true until setResource receives a non-null value, and passing null empties the cell
	// again.
	return resource == null;
    }
    
    @Override
    public void setResource(Resource ressource){
    	resource = ressource;
    }
    
    @Override
    public Resource getResource(){
    	return resource;
    }
    
    @Override
    public String getSymbol(){
    	// The symbol is "A" with no resource, "D" for Durantium, "T" for Thulium, and "A" for any
    	// other resource type.
    	String res = "A";
        if(resource != null){
        	switch(resource.getType()){
        	case Durantium: res = "D";
        	break;
        	case Thulium: res = "T";
        	break;
        	default: break;
        	}
        }
        return res;
    }


}
