/*
 * Singleton that reads the default font once, at class load; rowHeight is that font's line height
 * and never changes afterwards.
 */
package unnamed;

/**
 * The font the game's texts use and the height of one text row.
 */
public final class FontResources {
    private static final FontResources instance = new FontResources();
    public final Font font = Font.getDefault();
    public final int rowHeight = font.getLineHeight();

    public static FontResources getInstance() {
        return instance;
    }
}
