/*
 * Text value drawn at a screen corner. The constructor fixes the label and corner. refresh
 * computes the anchor point from the screen size and HUD margin, and setValue or setText rebuild
 * the text that paint draws. The protected constructor allows other labels and corners.
 */
package unnamed;

/**
 * A HUD value at the bottom right (the speed); Speedometer and TimeDisplay place theirs elsewhere.
 */
public class PositionDisplay {
    private final GameFont font;
    private final String label;
    private final int corner;
    private String text = "";
    private int x;
    private int y;

    public PositionDisplay(GameFont font) {
        this(font, "Speed ", 2);
    }

    /** Corner 0 is the bottom left, 1 the top centre, 2 the bottom right. */
    protected PositionDisplay(GameFont font, String label, int corner) {
        this.font = font;
        this.label = label;
        this.corner = corner;
        // The position is computed before any value is set; call refresh again if the screen size
        // or margin changes, since paint uses the stored x and y.
        refresh();
        setText("0");
    }

    public final void setValue(int value) {
        setText(Integer.toString(value));
    }

    protected final void setText(String value) {
        text = label + value;
    }

    public final void refresh() {
        final int margin = HudConfig.getInstance().margin;
        // Example with a 240 by 320 screen and margin 4: corner 0 gives (4, 316), corner 1 gives
        // (120, 4), corner 2 gives (236, 316). Any corner other than 0 or 1 is placed like 2.
        x = corner == 0 ? margin : corner == 1 ? Screen.getInstance().getWidth() / 2 : Screen.getInstance().getWidth() - margin;
        y = corner == 1 ? margin : Screen.getInstance().getHeight() - margin;
    }

    public final void paint(Graphics graphics) {
        // The anchor flags differ per corner, matching the placement chosen in refresh.
        font.draw(graphics, text, x, y, corner == 0 ? 32 | 4 : corner == 1 ? 16 | 1 : 32 | 8);
    }
}
