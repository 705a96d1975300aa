package unnamed;

/**
 * Grows the speed limits with the screen: 1 up to 479 pixels wide, 2 from 480.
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
