/*
 * Sets the default font and the style sheet's text colour before each string, so the caller's
 * Graphics keeps that font and colour afterwards.
 */
package unnamed;

/**
 * Draws text in the default font.
 */
public final class FontRenderer {
    private static final FontRenderer instance = new FontRenderer();

    public static FontRenderer getInstance() {
        return instance;
    }

    public static void drawText(Graphics graphics, String text, int x, int y) {
        graphics.setFont(Font.getDefault());
        graphics.setColor(StyleSheet.getInstance().textStyle.getColor());
        graphics.drawString(text, x, y, TextAnchor.DEFAULT);
    }
}
