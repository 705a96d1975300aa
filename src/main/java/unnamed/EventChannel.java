/*
 * Keeps a duplicate-free set of GameListeners, and dispatch delivers each event to a snapshot of
 * them in the order they were added.
 */
package unnamed;

/**
 * Sends each dispatched event to every listener added; subclasses say how one is delivered.
 * A failing listener is reported and the others still get the event.
 */
public abstract class EventChannel {
    private final ObjectList listeners = new ObjectList();

    public final synchronized void addListener(GameListener listener) {
        // Adding a listener twice keeps a single entry, so it gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized void removeListener(GameListener listener) {
        listeners.remove(listener);
    }

    public final void dispatch(DispatchEvent event) {
        Object[] current;
        // Only the snapshot is taken under the lock, so listeners can add or remove listeners
        // during delivery. Those changes take effect from the next dispatch.
        synchronized (this) {
            current = listeners.toArray(new Object[listeners.size()]);
        }
        for (int i = 0; i < current.length; i++) {
            try {
                deliver(event, (GameListener) current[i]);
            } catch (Exception e) {
                ErrorSink.report(ErrorInfo.create("Exception", this, "dispatch", e));
            }
        }
    }

    protected abstract void deliver(DispatchEvent event, GameListener listener);
}
