/*
 * Paints the shown display canvas in one of two ways: through an ordinary Canvas draw, or as a
 * GLSurfaceView renderer that sets up GL state and calls draw(gl) every frame.
 */
package unnamed;

import allbinary.android.view.ViewHelper;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The View the game is drawn through: it paints the shown canvas on the renderer View chose, by
 * draw(Canvas) from ViewHelper's view, or by draw(GL) as the renderer of a GLSurfaceView (pixel
 * projection with y up, as the GL sprites use).
 */
public final class GameView extends View implements GLSurfaceView.Renderer {
    public GameView() {
        super("");
    }

    @Override
    void onDrawContent(Graphics g) {
        DisplayCanvas shown = ViewHelper.getCanvas();
        // Nothing is painted until ViewHelper has a canvas to show.
        if (shown != null) {
            shown.paint(g);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glDisable(GL10.GL_DEPTH_TEST);
        gl.glEnable(GL10.GL_BLEND);
        // Standard alpha blending, so a sprite's transparent parts show the frame beneath.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // One GL unit per pixel with the origin at the bottom left; on a 480-pixel-high surface, y
        // 0 is the bottom edge and 480 the top.
        gl.glOrthof(0, width, 0, height, -1, 1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        draw(gl);
    }
}
