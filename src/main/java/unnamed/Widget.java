/*
 * Wraps a Bitmap. The copy constructor shares the same bitmap rather than copying pixels, so
 * drawing through either Widget changes both.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * One image, wrapping an Android Bitmap. Decorators (GL sprites) wrap another Widget and share
 * its bitmap.
 */
public class Widget {
    private final Bitmap bitmap;

    public Widget(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Widget(Widget outer) {
        this(outer.bitmap);
    }

    public static Widget create(int width, int height) {
        // Bitmap.createBitmap gives a mutable ARGB_8888 bitmap, which getGraphics needs because a
        // Canvas cannot be built on an immutable bitmap.
        return new Widget(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final int getWidth() {
        return bitmap.getWidth();
    }

    public final int getHeight() {
        return bitmap.getHeight();
    }

    public final Graphics getGraphics() {
        // Each call builds a new renderer over a new Canvas on the same bitmap.
        CanvasRenderer graphics = new CanvasRenderer(false);
        graphics.render(new Canvas(bitmap));
        return graphics;
    }

    @Override
    public String toString() {
        return "Widget " + getWidth() + "x" + getHeight();
    }

}
