package talvinia.events;

/**
 * Source d'événements à laquelle des écouteurs peuvent s'abonner.
 */
public interface EventSource {
	/**
	 * Subscribes a listener to a single event type.
	 */
	public void addListener(EventType event, EventListener listener);
	public void dispatch(EventType event, String message);
}
