/*
 * Keeps the bindings of keys held down in the list inherited from PlayerInput. A release removes
 * the binding, and subclasses read what is left through getEvents in processItems; the change
 * hooks are synchronized on the input.
 */
package unnamed;

/**
 * A player input that keeps the game keys currently held: a press adds its binding (PlayerInput),
 * a release removes it; subclasses act on the held keys in processItems.
 */
public class InputQueue extends PlayerInput {

    protected InputQueue(ObjectList inputs, int keyCode) {
        super(inputs, keyCode);
    }

    @Override
    public synchronized void onItemRemoved(InputBinding binding) {
        // This removal is what limits the list to keys that are still held.
        getInputs().remove(binding);
    }

    public synchronized void onItemChanged(InputBinding binding) {
    }

    /**
     * Returns the same list that getInputs returns.
     */
    public final ObjectList getEvents() {
        return getInputs();
    }

    public void processItems() {
    }
}
