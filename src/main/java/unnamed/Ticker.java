/*
 * Drives each frame from the main looper. run reposts itself every PERIOD ms, and while the game
 * is unpaused and a canvas is shown it advances the clock, lets the canvas process the tick and
 * repaints it. start must come before any run, because run uses the handler that start creates.
 */
package unnamed;

import allbinary.android.view.ViewHelper;

import android.os.Handler;
import android.os.Looper;

/**
 * The game's frame clock on the main looper: every PERIOD ms of SystemClock time, unless paused,
 * Clock.updateTime(), then the shown canvas gets processTick() and repaint(). start/stop follow
 * the activity; pause/resume follow the game.
 */
public final class Ticker implements Runnable {
    public static final int PERIOD = 50;
    private static final Ticker instance = new Ticker();
    private Handler handler;
    /**
     * Volatile, so a pause or resume from any thread is seen by the next run.
     */
    private volatile boolean paused;

    public static Ticker getInstance() {
        return instance;
    }

    public synchronized void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Dropping a pending run first keeps a repeated start from running two frame loops at
        // once.
        handler.removeCallbacks(this);
        handler.postDelayed(this, PERIOD);
    }

    public synchronized void stop() {
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void run() {
        // Reposting first keeps the loop going while paused, while no canvas is shown, or after
        // processTick throws.
        handler.postDelayed(this, PERIOD);
        DisplayCanvas canvas = ViewHelper.getCanvas();
        if (!paused && canvas != null) {
            Clock.getInstance().updateTime();
            try {
                canvas.processTick();
            } catch (Exception e) {
                ErrorSink.report(ErrorInfo.create("Exception", this, "run", e));
            }
            canvas.repaint();
        }
    }
}
