/*
 * Implements Graphics with OpenGL ES 1.0 on a y-up pixel projection. Callers give top-down
 * coordinates; the running translation is added to them and flip turns them bottom-up. bind must
 * come before any drawing, since every method uses the stored GL. Shapes are drawn untextured in
 * the current color, and widgets and text are drawn as textured sprites in white.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * Graphics drawing through OpenGL ES 1.0 between bind and unbind (projection with y up, as the
 * GL sprites use). Widgets must be GlTextureSprites, drawn untinted. Text is drawn on a bitmap by
 * the Canvas renderer and shown once as a texture.
 */
public final class GlGraphics extends Graphics {
    /**
     * Room for four x,y float pairs (32 bytes), reused by every shape; native byte order is needed
     * for GL to read it.
     */
    private final FloatBuffer vertices = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private GL10 gl;
    private Font font = Font.getDefault();
    private int color;
    private int translateX;
    private int translateY;

    public void bind(GL gl) {
        this.gl = (GL10) gl;
        ((GlImageCache) ImageCacheHolder.getCache()).drawAll(this.gl);
        // Translation and scissor are reset so nothing from an earlier frame carries over;
        // setColor comes last because it needs the GL stored just above.
        translateX = 0;
        translateY = 0;
        this.gl.glDisable(GL10.GL_SCISSOR_TEST);
        setColor(0);
    }

    public void unbind() {
        gl.glDisable(GL10.GL_SCISSOR_TEST);
        gl = null;
    }

    private int flip(int y, int height) {
        // Gives the GL bottom of a box whose top is at y: on a 480-pixel screen, y 10 with height
        // 20 gives 450.
        return Screen.getInstance().getHeight() - y - height;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setColor(int color) {
        // Only the RGB bits are kept and GL alpha is always 1, so a color's alpha byte has no
        // effect.
        this.color = color & 0xFFFFFF;
        gl.glColor4f(((color >> 16) & 0xFF) / 255f, ((color >> 8) & 0xFF) / 255f, (color & 0xFF) / 255f, 1f);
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
        translateX += x;
        translateY += y;
    }

    @Override
    public void clipRect(int x, int y, int width, int height) {
        gl.glEnable(GL10.GL_SCISSOR_TEST);
        // Each call sets a new scissor box instead of narrowing the previous one; the test stays
        // on until bind or unbind.
        gl.glScissor(x + translateX, flip(y + translateY, height), width, height);
    }

    private void shape(int mode, float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        vertices.clear();
        vertices.put(new float[] {x0, y0, x1, y1, x2, y2, x3, y3}).rewind();
        // Texturing is turned off so the shape is filled with the glColor4f set by setColor.
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
        gl.glDrawArrays(mode, 0, 4);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    @Override
    public void fillRect(int x, int y, int width, int height) {
        float left = x + translateX;
        float bottom = flip(y + translateY, height);
        shape(GL10.GL_TRIANGLE_STRIP, left, bottom, left + width, bottom, left, bottom + height, left + width, bottom + height);
    }

    @Override
    public void drawRect(int x, int y, int width, int height) {
        float left = x + translateX;
        float bottom = flip(y + translateY, height);
        shape(GL10.GL_LINE_LOOP, left, bottom, left + width, bottom, left + width, bottom + height, left, bottom + height);
    }

    @Override
    public void drawWidget(Widget widget, int x, int y, int anchor) {
        // White, so the texture is drawn untinted; the remembered color is set again afterwards
        // for later shapes.
        gl.glColor4f(1f, 1f, 1f, 1f);
        ((GlTextureSprite) widget).drawAt(gl, CanvasRenderer.anchorX(x + translateX, widget.getWidth(), anchor),
                CanvasRenderer.anchorY(y + translateY, widget.getHeight(), anchor));
        setColor(color);
    }

    @Override
    public void drawWidgetRegion(Widget widget, int xSrc, int ySrc, int width, int height, int transform, int x, int y, int anchor) {
        gl.glColor4f(1f, 1f, 1f, 1f);
        ((GlTextureSprite) widget).drawRegion(gl, Screen.getInstance().getHeight(), xSrc, ySrc, width, height,
                CanvasRenderer.anchorX(x + translateX, width, anchor), CanvasRenderer.anchorY(y + translateY, height, anchor));
        setColor(color);
    }

    @Override
    public void drawString(String text, int x, int y, int anchor) {
        // Width is at least 1, so an empty string still gets a valid bitmap. The text is rendered
        // once by the Canvas renderer, uploaded by prepare and drawn, and then its texture is
        // deleted.
        QuadSprite label = new QuadSprite(Widget.create(Math.max(1, font.stringWidth(text)), font.getLineHeight()));
        Graphics g = label.getGraphics();
        g.setFont(font);
        g.setColor(color);
        g.drawString(text, 0, 0, 0);
        label.prepare(gl);
        // A baseline anchor also gets BOTTOM, which puts the label's bottom edge at y.
        drawWidget(label, x, y, (anchor & CanvasRenderer.BASELINE) != 0 ? anchor | CanvasRenderer.BOTTOM : anchor);
        gl.glDeleteTextures(1, new int[] {label.textureId}, 0);
    }
}
