/*
 * Registration is synchronized and skips duplicates, so each listener gets an event once.
 * fireEvent walks the list from the end without taking the lock. Subclasses change how each
 * listener is called by overriding process.
 */
package unnamed;

/**
 * Dispatcher that keeps its listeners and hands each fired event to every one, newest first
 * (process). A failing listener is reported and the others still get the event.
 */
public class BaseEventHandler {
    private final ObjectList listeners = new ObjectList();

    public final synchronized void addListener(BaseEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized void removeListener(BaseEventListener listener) {
        listeners.remove(listener);
    }

    public final void fireEvent(BaseEvent event) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            try {
                process(event, (BaseEventListener) listeners.get(i));
            } catch (Exception e) {
                ErrorSink.report(ErrorInfo.create("Exception", this, "fireEvent", e));
            }
        }
    }

    protected void process(BaseEvent event, BaseEventListener listener) {
        listener.onEvent(event);
    }
}
