/*
 * Creates the ShipView subclass that matches a ship's type, through a lazily created single
 * factory instance reached by the static createShipView.
 */
package talvinia.view.map.ship;

import talvinia.ship.Ship;
import talvinia.view.map.MapView;

public class ShipViewFactory
{
	private static ShipViewFactory instance;
	
	private ShipViewFactory()
	{
		
	}
	
	public static ShipViewFactory getInstance()
	{
		// The instance is created on first use.
		if( instance == null)
		{
			instance = new ShipViewFactory();
		}
		
		return instance;
	}
	
	public static ShipView createShipView(MapView mapView, Ship model)
	{
		return getInstance().buildShipView(mapView, model);
	}
	
	private ShipView buildShipView(MapView mapView, Ship model)
	{
        ShipView newShipView = null;
        
    	// Explorer, Constructor, Transport, Fighter and Bandit each map to the view of the same
    	// name. Each view is given both the map view and the ship.
    	switch( model.getType() )
    	{
    		case Explorer:
    			newShipView = new ExplorerShipView(mapView, model);
    			break;
    		case Constructor:
    			newShipView = new ConstructorShipView(mapView, model);
    			break;
    		case Transport:
    			newShipView = new TransportShipView(mapView, model);
    			break;
    		case Fighter:
    			newShipView = new FighterShipView(mapView, model);
    			break;
    		case Bandit:
    			newShipView = new BanditShipView(mapView, model);
    			break;	
    		// Any other type leaves the result null, and MapView.addShip adds that result to the
    		// pane as it is.
    		default:
    			break;
    	}   					
        
        return newShipView;
	}
}
