/*
 * Ship view whose images are looked up under the "Bandit" prefix.
 */
package talvinia.view.map.ship;

import talvinia.ship.Ship;
import talvinia.view.map.MapView;

public class BanditShipView extends ShipView
{
	public BanditShipView(MapView mapView, Ship model)
	{
		super(mapView, model);
	}
	
	@Override
	protected String getTypeName()
	{
		return "Bandit";
	}
}
