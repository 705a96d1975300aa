/*
 * A singleton whose getSettings returns itself and whose isEnabled always returns false, so checks
 * against it always fall to the game's own pause and back handling.
 */
package unnamed;

/**
 * The platform's own audio handling: where it is enabled it takes the pause and back events from
 * the game screen. Android leaves them to the game, whatever the sound option says.
 */
public final class AudioState {
    private static final AudioState instance = new AudioState();

    public static AudioState getInstance() {
        return instance;
    }

    public final AudioState getSettings() {
        return this;
    }

    public final boolean isEnabled() {
        return false;
    }
}
