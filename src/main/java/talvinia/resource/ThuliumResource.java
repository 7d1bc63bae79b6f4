/*
 * A resource that always reports the Thulium type and keeps no other state.
 */
package talvinia.resource;

public class ThuliumResource extends Resource {
    @Override
    public ResourceType getType() {
        return ResourceType.Thulium;
    }
}
