/*
 * Static clamps keep a span inside the layout. Layout width 1000, width 64 and x 980 give 936. A
 * span wider than the layout gives 0.
 */
package unnamed;

/**
 * Keeps a thing of the given size inside the track.
 */
public final class TrackBounds {
    private static final TrackBounds instance = new TrackBounds();

    public static TrackBounds getInstance() {
        return instance;
    }

    public static int clampX(TrackLayout layout, int x, int width) {
        return Math.max(0, Math.min(x, layout.getWidth() - width));
    }

    public static int clampY(TrackLayout layout, int y, int height) {
        return Math.max(0, Math.min(y, layout.getHeight() - height));
    }
}
