/*
 * An immutable colour holder; the int is stored and returned as given.
 */
package unnamed;

/**
 * The colour text is drawn in.
 */
public final class TextStyle {
    private final int color;

    public TextStyle(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
