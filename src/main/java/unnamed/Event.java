/*
 * Base event holding a source reference that is set once at construction. Null is accepted as a
 * source.
 */
package unnamed;

/**
 * Something that happened, with the object it came from.
 */
public class Event {
    private final Object source;

    public Event(Object source) {
        this.source = source;
    }

    public final Object getSource() {
        return source;
    }
}
