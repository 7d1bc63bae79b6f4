/*
 * Ship view whose images are looked up under the "Fighter" prefix.
 */
package talvinia.view.map.ship;

import talvinia.ship.Ship;
import talvinia.view.map.MapView;

public class FighterShipView extends ShipView
{
	public FighterShipView(MapView mapView, Ship model)
	{
		super(mapView, model);
	}
	
	@Override
	protected String getTypeName()
	{
		return "Fighter";
	}
}
