/*
 * An Event subclass that adds nothing beyond passing its source object to the Event constructor.
 */
package unnamed;

public final class EventValue extends Event
{

    public EventValue(Object source)
    {
        super(source);
    }
}
