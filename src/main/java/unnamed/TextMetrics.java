/*
 * One shared instance that is also its own measurer; measure copies the first length chars into a
 * String and asks the font for its width.
 */
package unnamed;

/**
 * Measures the width of characters drawn in a font.
 */
public final class TextMetrics {
    private static final TextMetrics instance = new TextMetrics();

    public static TextMetrics getInstance() {
        return instance;
    }

    public TextMetrics getMeasurer() {
        return this;
    }

    public int measure(Font font, char[] text, int length) {
        return font.stringWidth(new String(text, 0, length));
    }
}
