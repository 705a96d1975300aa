/*
 * advance runs once per frame and counts remaining down to zero, and advanceAuto does exactly the
 * same.
 */
package unnamed;

/**
 * Ends a car's actions after each frame: for the first frames given it drops every action (keys
 * count only from then on), afterwards only the released ones.
 */
public final class Countdown {
    private final ActionList items;
    private int remaining;

    public Countdown(ActionList items, int frames) {
        this.items = items;
        this.remaining = frames;
    }

    public void advance() {
        // With frames set to 3, the first three calls clear the list and the fourth only compacts
        // it. With zero or negative frames, every call compacts.
        if (remaining > 0) {
            remaining--;
            items.clear();
        } else {
            items.compact();
        }
    }

    public void advanceAuto() {
        advance();
    }
}
