/*
 * Passes each progress report straight to the shared ProgressTracker; finish reports 100 with an
 * empty text, which replaces the last loading message.
 */
package unnamed;

/**
 * The loading progress a game screen reports while it builds; it goes to the game's progress
 * (ProgressTracker). finish fills it up.
 */
public final class ProgressScreen {
    public final void setProgress(int amount, String text) {
        ProgressTracker.getInstance().report(amount, text);
    }

    public final void finish() {
        ProgressTracker.getInstance().report(100, "");
    }
}
