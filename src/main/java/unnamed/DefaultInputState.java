/*
 * apply empties whatever getState returns, every time it is called.
 */
package unnamed;

/**
 * The game screen's input state: applying it runs its state once.
 */
public final class DefaultInputState extends InputState {
    @Override
    public final void apply() {
        getState().clear();
    }
}
