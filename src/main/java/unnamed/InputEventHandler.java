/*
 * Keeps a synchronized list of list screens for input events; adding a screen that is already
 * there keeps a single entry.
 */
package unnamed;

/**
 * The list screens registered for input events (a list registers on pause, unregisters on close).
 */
public final class InputEventHandler {
    private static final InputEventHandler instance = new InputEventHandler();
    private final ObjectList listeners = new ObjectList();

    public static InputEventHandler getInstance() {
        return instance;
    }

    public synchronized void addListener(BaseListCanvas listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(BaseListCanvas listener) {
        listeners.remove(listener);
    }
}
