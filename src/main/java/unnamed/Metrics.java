/*
 * Reads the default font's line height once, when the class loads; a row adds 4 pixels of spacing,
 * so a 16-pixel line gives a 20-pixel row.
 */
package unnamed;

/**
 * Text line metrics of the default font.
 */
public final class Metrics {
    private static final Metrics instance = new Metrics();
    public final int lineHeight = Font.getDefault().getLineHeight();
    public final int rowHeight = lineHeight + 4;

    public static Metrics getInstance() {
        return instance;
    }
}
