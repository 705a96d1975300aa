/*
 * Keeps a duplicate-free listener list and lets subclasses change how an event reaches one
 * listener by overriding dispatch.
 */
package unnamed;

/**
 * Base of the event dispatchers: keeps its listeners and hands each fired event to every one,
 * newest first, through dispatch. A failing listener is reported and the others still get it.
 */
public class EventSource {
    private final ObjectList listeners = new ObjectList();

    protected EventSource() {
    }

    public synchronized void addListener(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public synchronized void clearListeners() {
        listeners.clear();
    }

    public void fireEvent(Event event) {
        // The loop reads the list by index from the end, so the most recently added listener hears
        // the event first.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            try {
                dispatch(event, (EventListener) listeners.get(i));
            } catch (Exception e) {
                ErrorSink.report(ErrorInfo.create("Exception", this, "fireEvent", e));
            }
        }
    }

    /**
     * The default hands the event to onEvent. Subclasses override this to reach typed listeners.
     */
    protected void dispatch(Event event, EventListener listener) {
        listener.onEvent(event);
    }
}
