/*
 * Base class for map resources. Each one reports a type chosen by its subclass and can be linked
 * to one station; a resource with no station counts as detached.
 */
package talvinia.resource;

import talvinia.station.Station;

public abstract class Resource {

    /**
     * Null until a station claims this resource; isDetached returns true exactly while it stays
     * null.
     */
    private Station station = null;

    public String getTypeName() {
        return getType().name();
    }

    public void setStation(Station station) {
        this.station = station;
    }

    public Station getStation() {
        return station;
    }

    public boolean isDetached() {
        return (station == null);
    }

    public abstract ResourceType getType();

}
