package unnamed;

/**
 * Passes key bindings pressed, repeated and released to the list screens registered for them.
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

    public synchronized void onPressed(InputBinding binding) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((BaseListCanvas) listeners.get(i)).onPressed(binding);
        }
    }

    public synchronized void onReleased(InputBinding binding) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((BaseListCanvas) listeners.get(i)).onReleased(binding);
        }
    }
}
