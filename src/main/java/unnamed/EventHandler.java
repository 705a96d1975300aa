/*
 * Implementers supply onUnsupportedEvent in addition to the EventListener methods.
 */
package unnamed;

/**
 * A listener of a typed dispatcher (feature and setting changes); a plain event is unsupported.
 */
public interface EventHandler extends EventListener {
    void onUnsupportedEvent(Event event);
}
