/*
 * Draws its text in white with the current font, centred across the screen at half the screen
 * height. setFont swaps the font for later draws.
 */
package unnamed;

/**
 * A line of white text such as "Please Wait", centred on the screen.
 */
public final class WaitLabel extends Component {
    private final String text;
    private Font font;

    public WaitLabel(String text, Font font) {
        this.text = text;
        this.font = font;
    }

    public final void setFont(Font font) {
        this.font = font;
    }

    @Override
    public final void draw(Graphics graphics) {
        Screen screen = Screen.getInstance();
        graphics.setFont(font);
        graphics.setColor(0xFFFFFF);
        // Example: screen width 480 and text width 100 give x = (480 - 100) >> 1 = 190.
        graphics.drawString(text, (screen.getWidth() - font.stringWidth(text)) >> 1, screen.getHeight() >> 1, TextAnchor.DEFAULT);
    }
}
