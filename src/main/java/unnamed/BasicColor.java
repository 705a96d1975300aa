/*
 * Pairs a 0xRRGGBB int with a display name. getColor gives the int for drawing and toString gives
 * the name, so a colour can be listed by name. WHITE and BLACK are the shared defaults that
 * BaseListCanvas falls back to.
 */
package unnamed;

/**
 * A named colour (0xRRGGBB) that items and screens are drawn in.
 */
public class BasicColor {
    public static final BasicColor WHITE = new BasicColor(0xFFFFFF, "White");
    public static final BasicColor BLACK = new BasicColor(0x000000, "Black");
    private final int color;
    private final String name;

    public BasicColor(int color, String name) {
        this.color = color;
        this.name = name;
    }

    public final int getColor() {
        return color;
    }

    @Override
    public String toString() {
        return name;
    }
}
