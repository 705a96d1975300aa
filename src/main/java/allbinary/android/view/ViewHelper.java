/*
 * Keeps the app-wide display state in static fields, so setup must run before anything else to
 * build the views. After that, show swaps the current DisplayCanvas, and the view callbacks and
 * key methods pass input to whichever canvas is current. Only one drawing path is live. With GL,
 * the GameView renders inside the GLSurfaceView and the CanvasView only carries touches and size
 * changes. Without GL, the CanvasView draws the GameView itself. repaint pokes both views, and
 * either may be null.
 */
package allbinary.android.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import unnamed.DeviceInfo;
import unnamed.DisplayCanvas;
import unnamed.GameView;

/**
 * Joins the game's canvas to Android: setup puts a drawing view into the layout; that view
 * paints the shown DisplayCanvas through a GameView in onDraw and hands it touches; keys come
 * through keyDown/keyUp. Where the device reports OpenGL ES, a GLSurfaceView under it draws the
 * game instead, with the GameView as its renderer.
 */
public final class ViewHelper {
    /**
     * Null until setup runs; every method here that uses it checks for that first.
     */
    private static CanvasView view;
    private static GLSurfaceView glView;
    /**
     * The canvas currently shown; key handling, touch handling and resizing read it, and only show
     * replaces it.
     */
    private static DisplayCanvas canvas;

    private ViewHelper() {
    }

    public static void setup(FrameLayout layout) {
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        GameView game = new GameView();
        glView = DeviceInfo.getInstance().getCapabilities().supportsGl() ? new GLSurfaceView(layout.getContext()) : null;
        if (glView != null) {
            glView.setRenderer(game);
            // GL frames are drawn only when requested, so repaint is what drives GL drawing.
            glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            layout.addView(glView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // The canvas view is always added, after the GL view, so it is drawn on top and receives
        // touches first. It gets the GameView only when there is no GL view.
        view = new CanvasView(layout.getContext(), glView == null ? game : null);
        layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public static synchronized void show(DisplayCanvas shown) {
        // The old canvas is told it is hidden only when a different one replaces it, so showing
        // the same canvas twice does not hide it.
        if (canvas != null && canvas != shown) {
            canvas.hideNotify();
        }
        canvas = shown;
        // Width is 0 before the first layout pass; in that case the size arrives later through
        // onSizeChanged.
        if (view != null && view.getWidth() > 0) {
            shown.setSize(view.getWidth(), view.getHeight());
        }
        shown.showNotify();
        repaint();
    }

    public static DisplayCanvas getCanvas() {
        return canvas;
    }

    // Hides or shows the status bar over the game (on the activity's thread).
    public static void setFullScreen(final boolean fullScreen) {
        // Does nothing before setup or when the view's context is not an Activity. The flag change
        // is posted to the UI thread so this can be called from the game's thread.
        if (view != null && view.getContext() instanceof Activity) {
            final Activity activity = (Activity) view.getContext();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (fullScreen) {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                }
            });
        }
    }

    public static void repaint() {
        if (view != null) {
            // postInvalidate may be called from any thread; it leads to onDraw on the UI thread.
            view.postInvalidate();
        }
        if (glView != null) {
            glView.requestRender();
        }
    }

    // The GL view's render thread pauses and resumes with the activity, as Android requires.
    public static void onPause() {
        if (glView != null) {
            glView.onPause();
        }
    }

    public static void onResume() {
        if (glView != null) {
            glView.onResume();
        }
    }

    public static boolean keyDown(int keyCode, KeyEvent event) {
        if (canvas == null) {
            // Returning false leaves the key to the activity's default handling while no canvas is
            // shown.
            return false;
        }
        // Android reports a held key as repeated key-down events with a growing repeat count, so
        // only the first one counts as a press.
        if (event.getRepeatCount() > 0) {
            canvas.keyRepeated(keyCode);
        } else {
            canvas.keyPressed(keyCode);
        }
        return true;
    }

    public static boolean keyUp(int keyCode, KeyEvent event) {
        if (canvas == null) {
            return false;
        }
        canvas.keyReleased(keyCode);
        return true;
    }

    private static final class CanvasView extends View {
        private final GameView game;

        CanvasView(Context context, GameView game) {
            super(context);
            this.game = game;
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            // Keeps the shown canvas at the view's size; a canvas shown later gets the size in
            // show instead.
            if (canvas != null) {
                canvas.setSize(width, height);
            }
        }

        @Override
        protected void onDraw(Canvas androidCanvas) {
            if (game != null) {
                game.draw(androidCanvas);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Read once into a local, so a concurrent show cannot swap the canvas in the middle of
            // one event.
            DisplayCanvas shown = canvas;
            if (shown == null) {
                return false;
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Only down, move, up and cancel are passed on, using the first pointer's position.
            // Cancel counts as a release so the canvas is never left with a stuck press.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    shown.pointerPressed(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    shown.pointerDragged(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    shown.pointerReleased(x, y);
                    break;
                default:
                    break;
            }
            // Touches are consumed even when ignored, so the view keeps receiving the rest of the
            // gesture.
            return true;
        }
    }
}
