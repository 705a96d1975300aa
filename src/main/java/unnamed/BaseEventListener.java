/*
 * Implementers inherit a default onEvent that only logs a reminder through ErrorLogger and ignores
 * the event.
 */
package unnamed;

/**
 * Base of every event listener. A listener that takes no plain events keeps the default, which
 * only logs that a custom handler should be used.
 */
public interface BaseEventListener {
    default void onEvent(Event event) {
        ErrorLogger.log("Use Custom onEvent Methods for needed optimization", this);
    }
}
