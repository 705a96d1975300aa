package unnamed;

/**
 * The loading progress of the game: amounts reported add up to at most 100; the last text says
 * what is being loaded.
 */
public final class ProgressTracker implements ProgressReporter {
    private static final ProgressTracker instance = new ProgressTracker();
    private int value;
    private String text = "";

    public static ProgressTracker getInstance() {
        return instance;
    }

    @Override
    public synchronized void report(int amount, String text) {
        value = Math.min(100, value + amount);
        this.text = text;
    }

    @Override
    public void report(int amount, String text, int step) {
        report(amount, text + step);
    }

    public synchronized int getValue() {
        return value;
    }

    public synchronized String getText() {
        return text;
    }
}
