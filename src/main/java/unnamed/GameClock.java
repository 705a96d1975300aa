/*
 * Stateless singleton with only its accessor.
 */
package unnamed;

/**
 * The clock motion is timed by.
 */
public final class GameClock {
    private static final GameClock instance = new GameClock();

    public static GameClock getInstance() {
        return instance;
    }
}
