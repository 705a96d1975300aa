/*
 * Base for an input-handling state. Subclasses implement apply, each instance gets its own
 * UiBinding when it is made, and attach and detach do nothing by default.
 */
package unnamed;

/**
 * A state the input handling can be put in (apply); getState is the state it runs. Attaching it
 * to a game keeps nothing.
 */
public abstract class InputState {
    private final UiBinding state = UiBinding.create();

    public void attach(GameContext context) {
    }

    public void detach(GameContext context) {
    }

    public UiBinding getState() {
        return state;
    }

    public abstract void apply();
}
