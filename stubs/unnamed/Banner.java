package unnamed;

/**
 * Stand-in for the advertising banner shown at the bottom of views. No ad service is reached
 * here: no banner is shown, so it takes no height.
 */
public final class Banner {
    public static int getHeight() {
        return 0;
    }
}
