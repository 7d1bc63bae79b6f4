/*
 * The three kinds of station that the station factory can build.
 */
package talvinia.station;

public enum StationType {
    Mine,
    Factory,
    Shipyard;
}
