/*
 * Callback that event sources invoke with one message string per event.
 */
package talvinia.events;

public interface EventListener {
	public void onEvent(String message);
}
