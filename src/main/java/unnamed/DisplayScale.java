/*
 * getFactor is recomputed on each call with integer division. Widths from 240 to 479 give 1, a
 * width of 480 gives 2, and narrower screens still give 1.
 */
package unnamed;

/**
 * Grows the speed limits with the screen: its width over 240, at least 1.
 */
public final class DisplayScale {
    private static final DisplayScale instance = new DisplayScale();

    public static DisplayScale getInstance() {
        return instance;
    }

    public int getFactor() {
        return Math.max(1, Screen.getInstance().getWidth() / 240);
    }
}
