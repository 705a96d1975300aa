/*
 * Keeps only the latest loading text; the amount of each report is not stored. The three-argument
 * form appends the step number to the text, e.g. "Track " with step 2 becomes "Track 2". The text
 * is read and written under the same lock.
 */
package unnamed;

/**
 * The loading progress of the game: the last text reported says what is being loaded.
 */
public final class ProgressTracker implements ProgressReporter {
    private static final ProgressTracker instance = new ProgressTracker();
    private String text = "";

    public static ProgressTracker getInstance() {
        return instance;
    }

    @Override
    public synchronized void report(int amount, String text) {
        this.text = text;
    }

    @Override
    public void report(int amount, String text, int step) {
        report(amount, text + step);
    }

    public synchronized String getText() {
        return text;
    }
}
