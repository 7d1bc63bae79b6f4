/*
 * Ship view whose images are looked up under the "Explorer" prefix.
 */
package talvinia.view.map.ship;

import talvinia.ship.Ship;
import talvinia.view.map.MapView;

public class ExplorerShipView extends ShipView
{
	public ExplorerShipView(MapView mapView, Ship model)
	{
		super(mapView, model);
	}
	
	@Override
	protected String getTypeName()
	{
		return "Explorer";
	}
}
