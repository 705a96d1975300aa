/*
 * Scans this input's queued key bindings on each update and, on the configured level-down or
 * level-up key, moves the game context's level by one and calls the owning screen's
 * onFocusChanged(true). GameScreen creates it only when the cheat feature is started, registers it
 * with the input manager, and calls update every frame and once more when the game is disposed.
 */
package unnamed;

public final class CheatDetector extends PlayerInput {
    private final InputSettings settings = InputSettings.getInstance();
    private final GameScreen owner;

    public CheatDetector(GameScreen game) {
        super(new ObjectList(), -1);
        owner = game;
    }

    @Override
    public final synchronized void update() {
        try {
            GameContext gameContext = owner.getGameContext();
            ObjectList inputEvents = getInputs();
            int queueLength = inputEvents.size();
            // Only the first matching key in a batch takes effect, because each branch breaks out
            // of the scan.
            for (int i = 0; i < queueLength; i++) {
                InputBinding inputEvent = (InputBinding) inputEvents.elements[i];
                int inputKey = inputEvent.getCode();
                if (inputKey == settings.levelDownKey.getCode()) {
                    gameContext.getLevelInfo().levelDown();
                    new StringBuilder("Down Level Cheat: ").append(gameContext.getLevelInfo().getLevel());
                    ErrorSink.report(null);
                    owner.onFocusChanged(true);
                    break;
                } else if (inputKey == settings.levelUpKey.getCode()) {
                    gameContext.getLevelInfo().levelUp();
                    new StringBuilder("Up Level Cheat: ").append(gameContext.getLevelInfo().getLevel());
                    ErrorSink.report(null);
                    owner.onFocusChanged(true);
                    break;
                }
            }
            // Every event in the batch is dropped here, matched or not, so each key is acted on in
            // at most one update.
            inputEvents.clear();
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorInfo.create("Exception", this, "update", e);
            ErrorSink.report(errorInfo);
        }
    }
}
