/*
 * Copies FontResources' row height once, when this singleton is created, so both report the same
 * line height.
 */
package unnamed;

/**
 * Spacing of text lines drawn one under another.
 */
public final class FontSettings {
    private static final FontSettings instance = new FontSettings();
    public final int lineHeight = FontResources.getInstance().rowHeight;

    public static FontSettings getInstance() {
        return instance;
    }
}
