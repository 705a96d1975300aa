/*
 * Each start builds a fresh ZeptoRacerCanvas and shows it through ViewHelper, which hides the
 * previous canvas, before starting it. Only playingGameState restarts; any other state starts a
 * new game. Both methods share the instance lock, so getCanvas waits for a running start to
 * finish.
 */
package unnamed;

import allbinary.android.view.ViewHelper;

/**
 * Starts the game: makes the game canvas, shows it, and starts it in the given state (no game:
 * the title screen; playing: the saved level is loaded). getCanvas() gives the shown canvas.
 */
public final class AppManager {
    private static final AppManager instance = new AppManager();
    private GameCanvas canvas;

    public static AppManager getInstance() {
        return instance;
    }

    public synchronized void start(GameState state) {
        canvas = new ZeptoRacerCanvas();
        ViewHelper.show(canvas);
        if (state == GameState.playingGameState) {
            canvas.restartGame();
        } else {
            canvas.startGame();
        }
    }

    public synchronized GameCanvas getCanvas() {
        return canvas;
    }
}
