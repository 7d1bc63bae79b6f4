/*
 * Ship view whose images are looked up under the "Transport" prefix.
 */
package talvinia.view.map.ship;

import talvinia.ship.Ship;
import talvinia.view.map.MapView;

public class TransportShipView extends ShipView
{
	public TransportShipView(MapView mapView, Ship model)
	{
		super(mapView, model);
	}
	
	@Override
	protected String getTypeName()
	{
		return "Transport";
	}
}
