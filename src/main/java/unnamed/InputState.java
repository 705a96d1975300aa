package unnamed;

/**
 * A state the input handling can be put in (apply). It can be attached to a game while the game
 * checks it; getState is the state it runs.
 */
public abstract class InputState {
    private GameContext context;
    private final UiBinding state = UiBinding.create();

    public void attach(GameContext context) {
        this.context = context;
    }

    public void detach(GameContext context) {
        if (this.context == context) {
            this.context = null;
        }
    }

    protected final GameContext getContext() {
        return context;
    }

    public UiBinding getState() {
        return state;
    }

    public abstract void apply();
}
