/*
 * Pairs a colour with a name. draw sets only the colour, so the text uses whatever font the
 * Graphics already has, and getFont always returns FontResources' shared default.
 */
package unnamed;

/**
 * A text colour of the race (HUD, messages); its handle is the colour.
 */
public class GameFont extends BasicColor {
    public GameFont(int color, String name) {
        super(color, name);
    }

    public final int getHandle() {
        return getColor();
    }

    public final Font getFont() {
        return FontResources.getInstance().font;
    }

    public final void draw(Graphics graphics, String text, int x, int y, int anchor) {
        graphics.setColor(getColor());
        graphics.drawString(text, x, y, anchor);
    }
}
