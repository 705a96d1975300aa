/*
 * Keeps one shared list of input events that touch input appends to; reset empties that same list
 * in place, so every holder of it sees the change.
 */
package unnamed;

/**
 * The game's main input state: the input events touch input adds to.
 */
public final class MainState {
    private static final MainState instance = new MainState();
    private final ObjectList inputEvents = new ObjectList();

    public static MainState getInstance() {
        return instance;
    }

    public ObjectList getInputEvents() {
        return inputEvents;
    }

    public void reset() {
        inputEvents.clear();
    }
}
