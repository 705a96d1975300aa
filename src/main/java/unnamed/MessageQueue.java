/*
 * Keeps at most one current box and the clock time it was last shown. Each paint call draws the
 * box while less than SHOW_TIME milliseconds of clock time have passed since then.
 */
package unnamed;

/**
 * Shows race messages (e.g. "Off Road") in the middle of the screen; a message stays 1.5 s after
 * it was last shown.
 */
public final class MessageQueue {
    private static final MessageQueue instance = new MessageQueue();
    private static final long SHOW_TIME = 1500;
    private MessageBox current;
    private long shownAt;

    public static MessageQueue getInstance() {
        return instance;
    }

    public void show(MessageBox box) {
        current = box;
        // Showing again, even the same box, restarts the timer.
        shownAt = Clock.getInstance().getLastTime();
    }

    public void clear() {
        current = null;
    }

    public void paint(Graphics graphics) {
        // A box shown at 1000 ms is drawn through 2499 ms and not from 2500 ms on; it stays stored
        // until clear or the next show.
        if (current != null && Clock.getInstance().getLastTime() - shownAt < SHOW_TIME) {
            current.draw(graphics);
        }
    }
}
