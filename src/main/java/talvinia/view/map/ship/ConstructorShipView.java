/*
 * Ship view whose images are looked up under the "Constructor" prefix.
 */
package talvinia.view.map.ship;

import talvinia.ship.Ship;
import talvinia.view.map.MapView;

public class ConstructorShipView extends ShipView
{
	public ConstructorShipView(MapView mapView, Ship model)
	{
		super(mapView, model);
	}
	
	@Override
	protected String getTypeName()
	{
		return "Constructor";
	}
}
