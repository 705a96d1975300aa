/*
 * Adds nothing to Event, and the sender becomes the event's source.
 */
package unnamed;

/**
 * An event sent through an EventChannel by its sender.
 */
public class DispatchEvent extends Event {
    public DispatchEvent(Object sender) {
        super(sender);
    }
}
