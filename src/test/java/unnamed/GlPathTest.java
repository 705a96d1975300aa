/*
 * Checks which drawing path the game view takes. Without a GL ES version, the game_view layout
 * holds one child drawn on Canvas. With a version set on the shadow ActivityManager, its first
 * child is a GLSurfaceView. The test drives that view's private renderer by hand with a GL10 proxy
 * that records every method name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.tallezo.game.zeptoracer.GameLauncher.play;
import static unnamed.RaceTest.RACE;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.tallezo.game.zeptoracer.R;

/** Issue 8: the renderer View chooses from the device's capabilities, on Canvas here and through GL. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlPathTest {
    static ViewGroup layout() {
        // Looks up game_view in the activity that AppContext holds.
        return ((Activity) AppContext.getInstance().getContext()).findViewById(R.id.game_view);
    }

    /** Without OpenGL ES (as here) the game view draws the game through View.draw(Canvas). */
    @Test
    public void softwarePathDrawsTheGame() throws Exception {
        List<String> shown = play("gl", "MENU");
        assertEquals(1, layout().getChildCount());
        assertTrue(shown.get(1), shown.get(1).contains("Start"));
    }

    /** A device with OpenGL ES gets a GLSurfaceView whose renderer draws the frame with GL calls. */
    @Test
    public void glCapabilityDrawsTheGameThroughGl() throws Exception {
        ConfigurationInfo info = new ConfigurationInfo();
        // 0x20000 is OpenGL ES 2.0 in ActivityManager's encoding, with the major version in the
        // high 16 bits.
        info.reqGlEsVersion = 0x20000;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setDeviceConfigurationInfo(info);
        play("gl", RACE + " 1000");
        GLSurfaceView surface = (GLSurfaceView) layout().getChildAt(0);
        GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(surface, "mRenderer");
        List<String> calls = new ArrayList<>();
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (proxy, method, args) -> {
            calls.add(method.getName());
            // Calls that return int answer 0; all others answer null.
            return method.getReturnType() == int.class ? 0 : null;
        });
        // The three callbacks run in GLSurfaceView's order: surface created, size 320 by 480, then
        // one frame.
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 320, 480);
        renderer.onDrawFrame(gl);
        assertTrue(renderer instanceof GameView);
        assertTrue(ImageLoader.getInstance() instanceof GlImageCache);
        assertTrue(calls.toString(), calls.contains("glOrthof") && calls.contains("glGenTextures"));
        assertTrue("textured quads", calls.contains("glTexCoordPointer") && calls.contains("glDrawArrays"));
        // As the message says, deleting textures during a frame is taken as text being drawn
        // through textures.
        assertTrue("text textures", calls.contains("glDeleteTextures"));
    }
}
