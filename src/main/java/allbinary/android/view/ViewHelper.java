package allbinary.android.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import unnamed.CanvasRenderer;
import unnamed.DisplayCanvas;
import unnamed.SoftwareRenderers;

/**
 * Joins the game's canvas to Android: setup puts a drawing view into the layout; that view
 * paints the shown DisplayCanvas in onDraw and hands it touches; keys come through keyDown/keyUp.
 */
public final class ViewHelper {
    private static CanvasView view;
    private static DisplayCanvas canvas;

    private ViewHelper() {
    }

    public static void setup(FrameLayout layout) {
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        view = new CanvasView(layout.getContext());
        layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public static synchronized void show(DisplayCanvas shown) {
        if (canvas != null && canvas != shown) {
            canvas.hideNotify();
        }
        canvas = shown;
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
        if (view != null && view.getContext() instanceof Activity) {
            final Activity activity = (Activity) view.getContext();
            activity.runOnUiThread(() -> {
                if (fullScreen) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            });
        }
    }

    public static void repaint() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    public static boolean keyDown(int keyCode, KeyEvent event) {
        if (canvas == null) {
            return false;
        }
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
        private final CanvasRenderer graphics = SoftwareRenderers.create();

        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            if (canvas != null) {
                canvas.setSize(width, height);
            }
        }

        @Override
        protected void onDraw(Canvas androidCanvas) {
            DisplayCanvas shown = canvas;
            if (shown != null) {
                graphics.render(androidCanvas);
                shown.paintFrame(graphics);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            DisplayCanvas shown = canvas;
            if (shown == null) {
                return false;
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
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
            return true;
        }
    }
}
