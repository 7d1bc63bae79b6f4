/*
 * A resource that always reports the Durantium type and keeps no other state.
 */
package talvinia.resource;

public class DurantiumResource extends Resource {
    @Override
    public ResourceType getType() {
        return ResourceType.Durantium;
    }
}
