/*
 * The shared instance holds empty text, so its draw shows nothing; subclasses pass their own text
 * through the protected constructor for draw.
 */
package unnamed;

/**
 * Draws text with its top-left corner at x, y: a given substring, or the text it was made with.
 */
public class TextRenderer {
    private static final TextRenderer instance = new TextRenderer("");
    private final String text;

    protected TextRenderer(String text) {
        this.text = text;
    }

    public static TextRenderer getInstance() {
        return instance;
    }

    public void drawSubstring(Graphics graphics, String value, int offset, int length, int x, int y) {
        // Draws length chars of value starting at offset, with the default anchor.
        graphics.drawString(value, offset, length, x, y, TextAnchor.DEFAULT);
    }

    public void draw(Graphics graphics, int x, int y) {
        graphics.drawString(text, x, y, TextAnchor.DEFAULT);
    }
}
