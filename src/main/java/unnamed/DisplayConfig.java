/*
 * Immutable pair of the font and the int colour that the touch board draws its buttons with.
 */
package unnamed;

/**
 * How the touch board draws its buttons: font and colour.
 */
public final class DisplayConfig {
    private final Font font;
    private final int color;

    public DisplayConfig(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public final Font getFont() {
        return font;
    }

    public final int getColor() {
        return color;
    }
}
