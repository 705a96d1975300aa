/*
 * A TextRenderer that only passes its fixed text to the superclass.
 */
package unnamed;

/**
 * A fixed text drawn at a given place.
 */
public final class BitmapText extends TextRenderer {
    public BitmapText(String text) {
        super(text);
    }
}
