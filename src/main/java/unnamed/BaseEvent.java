/*
 * Adds nothing to Event; the constructor passes the source straight on.
 */
package unnamed;

/**
 * An event handed to the listeners of a BaseEventHandler; its source is the object it is about.
 */
public class BaseEvent extends Event {
    public BaseEvent(Object source) {
        super(source);
    }
}
