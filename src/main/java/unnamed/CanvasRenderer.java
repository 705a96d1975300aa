/*
 * Implements the game's Graphics calls on an Android Canvas with one reused Paint. render binds
 * each frame's canvas and resets font and colour, and every later call draws into that canvas.
 * Text and widget regions are placed with J2ME-style anchor bits through anchorX and anchorY.
 * Widget regions are flipped or rotated by loading one TRANSFORMS row into a Matrix.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Graphics drawing on an Android Canvas (render binds the canvas of one frame). Anchors and
 * transforms take the J2ME values; colors are 0xRRGGBB.
 */
public class CanvasRenderer extends Graphics {
    /**
     * Bit flags that callers OR together, such as TOP | LEFT.
     */
    public static final int HCENTER = 1, VCENTER = 2, LEFT = 4, RIGHT = 8, TOP = 16, BOTTOM = 32, BASELINE = 64;
    /**
     * Row index is the transform code; a row holds scaleX, skewX, an x-translation factor, skewY,
     * scaleY and a y-translation factor. For example, row 2 maps x to -x + width, so with width 10
     * the column at 0 lands at 10.
     */
    private static final float[][] TRANSFORMS = {
        {1, 0, 0, 0, 1, 0}, {1, 0, 0, 0, -1, 1}, {-1, 0, 1, 0, 1, 0}, {-1, 0, 1, 0, -1, 1},
        {0, 1, 0, 1, 0, 0}, {0, -1, 1, 1, 0, 0}, {0, 1, 0, -1, 0, 1}, {0, -1, 1, -1, 0, 1}};
    private final Paint paint = new Paint();
    private final Rect clip = new Rect();
    private final Matrix matrix = new Matrix();
    /**
     * Null until render runs; every drawing and clip call needs it set.
     */
    private Canvas canvas;
    private Font font = Font.getDefault();
    private int color;

    /**
     * One flag turns on both edge anti-aliasing and bitmap filtering.
     */
    public CanvasRenderer(boolean smooth) {
        paint.setAntiAlias(smooth);
        paint.setFilterBitmap(smooth);
    }

    public void render(Canvas canvas) {
        this.canvas = canvas;
        // Resets font and colour per frame, so state left by one frame never carries into the
        // next.
        font = Font.getDefault();
        setColor(0);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setColor(int color) {
        // getColor returns only the low 24 bits, while the paint is forced opaque: 0x12345678 is
        // stored as 0x345678 and painted as 0xFF345678.
        this.color = color & 0xFFFFFF;
        paint.setColor(0xFF000000 | color);
    }

    @Override
    public void setFont(Font font) {
        this.font = font;
    }

    @Override
    public Font getFont() {
        return font;
    }

    @Override
    public void translate(int x, int y) {
        canvas.translate(x, y);
    }

    @Override
    public void clipRect(int x, int y, int width, int height) {
        canvas.clipRect(x, y, x + width, y + height);
    }

    @Override
    public int getX() {
        // Reads the clip afresh each call; an empty clip makes getClipBounds return false, so this
        // and the size getters report 0.
        return canvas.getClipBounds(clip) ? clip.left : 0;
    }

    @Override
    public int getY() {
        return canvas.getClipBounds(clip) ? clip.top : 0;
    }

    @Override
    public int getWidth() {
        return canvas.getClipBounds(clip) ? clip.width() : 0;
    }

    @Override
    public int getHeight() {
        return canvas.getClipBounds(clip) ? clip.height() : 0;
    }

    @Override
    public void fillRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        // Width and height become the right and bottom edges, so a 0-wide rect draws nothing.
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    @Override
    public void drawRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    @Override
    public void drawString(String text, int x, int y, int anchor) {
        paint.setStyle(Paint.Style.FILL);
        // Text size is taken from the current font on every call, since setFont does not touch the
        // paint.
        paint.setTextSize(font.getSize());
        x = anchorX(x, (int) paint.measureText(text), anchor);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Android's ascent is negative, so subtracting it moves the text down and puts its top at
        // y. BOTTOM puts the lowest descent at y, BASELINE leaves y alone, and every other anchor,
        // VCENTER included, is treated as top.
        if ((anchor & BOTTOM) != 0) {
            y -= metrics.descent;
        } else if ((anchor & BASELINE) == 0) {
            y -= metrics.ascent;
        }
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void drawWidget(Widget widget, int x, int y, int anchor) {
        drawWidgetRegion(widget, 0, 0, widget.getWidth(), widget.getHeight(), 0, x, y, anchor);
    }

    // transform: J2ME Sprite TRANS_* (0 none, 2 mirror, 3 rot180, 5 rot90, 6 rot270 ...)
    @Override
    public void drawWidgetRegion(Widget widget, int xSrc, int ySrc, int width, int height, int transform, int x, int y, int anchor) {
        float[] t = TRANSFORMS[transform];
        // Rows with a zero first entry are quarter turns and swap the axes, so a 20x10 region
        // rotated is 10x20 on screen.
        int destWidth = t[0] == 0 ? height : width;
        int destHeight = t[0] == 0 ? width : height;
        Bitmap bitmap = widget.getBitmap();
        // save and restore keep the translate, matrix and clip from leaking into later calls.
        canvas.save();
        // The anchor is applied to the on-screen size, after any axis swap.
        canvas.translate(anchorX(x, destWidth, anchor), anchorY(y, destHeight, anchor));
        // The translation factors are scaled by the source extent that ends up on that screen
        // axis, shifting the flipped image back into the positive quadrant.
        matrix.setValues(new float[] {t[0], t[1], t[2] * (t[0] == 0 ? height : width), t[3], t[4],
            t[5] * (t[0] == 0 ? width : height), 0, 0, 1});
        canvas.concat(matrix);
        // Clipped in source space after concat, so only the requested region of the bitmap shows.
        canvas.clipRect(0, 0, width, height);
        // Shifting by the region's corner puts that corner at the local origin.
        canvas.drawBitmap(bitmap, -xSrc, -ySrc, paint);
        canvas.restore();
    }

    // The left (top) edge of a box of this width (height) placed at x (y) by the anchor.
    static int anchorX(int x, int width, int anchor) {
        // With x 100 and width 40: HCENTER gives 80, RIGHT gives 60, and LEFT or no horizontal bit
        // gives 100. HCENTER wins when both bits are set.
        return x - ((anchor & HCENTER) != 0 ? width / 2 : (anchor & RIGHT) != 0 ? width : 0);
    }

    static int anchorY(int y, int height, int anchor) {
        return y - ((anchor & VCENTER) != 0 ? height / 2 : (anchor & BOTTOM) != 0 ? height : 0);
    }
}
