/*
 * Implementers return the Event on demand, so it is built only when asked for.
 */
package unnamed;

/**
 * Makes an event when it is needed.
 */
public interface EventFactory {
    Event create();
}
