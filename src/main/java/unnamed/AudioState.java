package unnamed;

/**
 * The audio of the game: its settings tell whether sound effects are on.
 */
public final class AudioState {
    private static final AudioState instance = new AudioState();

    public static AudioState getInstance() {
        return instance;
    }

    public final SoundSettings getSettings() {
        return SoundSettings.getInstance();
    }
}
