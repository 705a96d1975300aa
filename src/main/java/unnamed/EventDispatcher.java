/*
 * Singleton event hub with two sets of receivers: Anchors kept in its own list and EventListeners
 * managed by the EventSource base. fireEvent first calls onEvent on each Anchor, then passes the
 * event to EventSource.fireEvent. dispatch is overridden to call fire on the listener. unregister,
 * removeListener and clearListeners update both registries together.
 */
package unnamed;

public final class EventDispatcher extends EventSource
{

    private EventDispatcher()
    {
        listeners = new ObjectList();
    }

    public static EventDispatcher getInstance()
    {
        return instance;
    }

    /**
     * Duplicates are skipped using equals through ObjectList.contains, so each Anchor is notified
     * once per event.
     */
    public final void addListener(Anchor anchor)
    {
        if(!listeners.contains(anchor))
            listeners.add(anchor);
    }

    /**
     * Registers an object of the race: an Anchor or an EventListener is told of each event.
     */
    public final void register(Object object)
    {
        if(object instanceof Anchor)
            addListener((Anchor)object);
        else if(object instanceof EventListener)
            addListener((EventListener)object);
    }

    public final void unregister(Object object)
    {
        // Removes the object from the Anchor list whatever its type. When it is an EventListener,
        // it is also dropped from the base registry.
        listeners.remove(object);
        if(object instanceof EventListener)
            super.removeListener((EventListener)object);
    }

    @Override
    public final void fireEvent(Event event)
    {
        // Walks from the last added Anchor down to the first. An exception from one Anchor is
        // reported through ErrorSink and the loop goes on to the next, so the base listeners are
        // still reached.
        int i = listeners.size();
        do
        {
            i--;
            if(i < 0)
                break;
            try
            {
                ((Anchor)listeners.elements[i]).onEvent();
            }
            catch(Exception e)
            {
                ErrorReporter.getInstance().getClass();
                ErrorSink.report(ErrorInfo.create("Exception", this, "fireEvent", e));
            }
        } while(true);
        super.fireEvent(event);
    }

    /**
     * Each listener arriving here is cast to FireListener, so any other listener type throws
     * ClassCastException. The event itself is not passed on to fire.
     */
    @Override
    protected final void dispatch(Event event, EventListener listener)
    {
        ((FireListener)listener).fire();
    }

    @Override
    public final void removeListener(EventListener listener)
    {
        listeners.remove(listener);
        super.removeListener(listener);
    }

    @Override
    public final void clearListeners()
    {
        listeners.clear();
        super.clearListeners();
    }

    private static EventDispatcher instance = new EventDispatcher();
    private final ObjectList listeners;

}
