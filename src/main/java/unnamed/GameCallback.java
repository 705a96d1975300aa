/*
 * Extends Runnable, so run is the game loop that GameBase's thread executes; the other methods
 * expose the saved level as a Hashtable, the mode, the pause state and frame drawing.
 */
package unnamed;

import java.util.Hashtable;

/**
 * What the canvas and the game's own runnables call on a game screen: its loop (run), its saved
 * level, its menu and pause state, and its frame drawing.
 */
public interface GameCallback extends Runnable {
    void attachMenu();

    Hashtable getState();

    void loadStartParams(Hashtable state);

    int getMode();

    void setHighScoreSubmitted(boolean submitted);

    void releaseResources();

    boolean isLevelActive();

    boolean isInputActive();

    void setPauseState(boolean paused);

    void drawFrame(Graphics graphics);
}
