/*
 * GameBase passes one that repaints its screen when finish is called.
 */
package unnamed;

/**
 * Called once a game screen has finished building its game (when no level handler does it).
 */
public interface GameOverHandler {
    void finish();
}
