/*
 * Base input holder. Key bindings and events are appended to the list passed in by the caller, and
 * both reset and update empty it. Subclasses change what happens on a press, release or pointer
 * touch. onItemAdded, reset and update are synchronized on this object.
 */
package unnamed;

/**
 * A player's input: InputManager hands it each game key pressed (onItemAdded) and it keeps them
 * in its inputs until update or reset uses them. keyCode is the device it takes keys from (-1:
 * none in particular).
 */
public class PlayerInput {
    /**
     * The list comes from the constructor and is handed out by getInputs, so the caller and
     * subclasses see the same queue; it holds both InputBinding and InputEvent objects.
     */
    private final ObjectList inputs;
    private final int keyCode;

    public PlayerInput(ObjectList inputs, int keyCode) {
        this.inputs = inputs;
        this.keyCode = keyCode;
    }

    public final ObjectList getInputs() {
        return inputs;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public synchronized void onItemAdded(InputBinding binding) {
        inputs.add(binding);
    }

    /**
     * A released key leaves the queue as it is; inputs that track held keys override this.
     */
    public synchronized void onItemRemoved(InputBinding binding) {
    }

    /**
     * Pointer presses concern only the inputs of on-screen menus and boards.
     */
    public void onPointer(int x, int y) {
    }

    public void queueEvent(InputEvent event) {
        inputs.add(event);
    }

    public void onEvent(InputEvent event, int keyCode) {
        // The key code is not checked here; every event is queued the same way.
        queueEvent(event);
    }

    public synchronized void reset() {
        inputs.clear();
    }

    /**
     * Uses the queued inputs; the base input only drops them.
     */
    public synchronized void update() {
        inputs.clear();
    }

    @Override
    public String toString() {
        // Uses the runtime class's simple name, so a subclass prints its own name, e.g.
        // "PlayerInput: -1" for the base class.
        return getClass().getSimpleName() + ": " + keyCode;
    }
}
