/*
 * Kinds of resource kept in stock, where a factory makes Cell from the other two.
 */
package talvinia.resource;

public enum ResourceType {
    Durantium,
    Thulium,
    Cell;
}
