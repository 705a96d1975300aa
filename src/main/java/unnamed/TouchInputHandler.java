/*
 * Shares one input event list between the touch code and the game session. It starts as its own
 * empty list until setInputEvents swaps in the session's list.
 */
package unnamed;

/**
 * Where touch input goes: the input events of the running game session, set once the game keys
 * are set up.
 */
public final class TouchInputHandler {
    private static final TouchInputHandler instance = new TouchInputHandler();
    private ObjectList inputEvents = new ObjectList();

    public static TouchInputHandler getInstance() {
        return instance;
    }

    public void setInputEvents(ObjectList inputEvents) {
        this.inputEvents = inputEvents;
    }

    public ObjectList getInputEvents() {
        return inputEvents;
    }
}
