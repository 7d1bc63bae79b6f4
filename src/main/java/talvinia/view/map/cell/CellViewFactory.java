/*
 * Creates the CellView subclass that matches a cell's type, through a lazily created single
 * factory instance reached by the static createCellView.
 */
package talvinia.view.map.cell;

import talvinia.map.Cell;

public class CellViewFactory
{
	private static CellViewFactory instance;
	
	private CellViewFactory()
	{
		
	}
	
	public static CellViewFactory getInstance()
	{
		// The instance is created on first use.
		if( instance == null)
		{
			instance = new CellViewFactory();
		}
		
		return instance;
	}
	
	public static CellView createCellView(Cell model)
	{
		return getInstance().buildCellView(model);
	}
	
	private CellView buildCellView(Cell model)
	{
        CellView newCellView = null;
        
    	// Espace, Asteroides, Etoile and Planete map to the space, asteroid, star and planet
    	// views.
    	switch( model.getType() )
    	{
    		case Espace:
    			newCellView = new SpaceCellView(model);
    			break;
    		case Asteroides:
    			newCellView = new AsteroidCellView(model);
    			break;
    		case Etoile:
    			newCellView = new StarCellView(model);
    			break;
    		case Planete:
    			newCellView = new PlanetCellView(model);
    			break;	
    		// Any other type leaves the result null.
    		default:
    			break;
    	}   					
        
        return newCellView;
	}
}
