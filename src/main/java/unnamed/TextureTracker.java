/*
 * begin stamps the start time; register uploads the sprite's bitmap to level 0 of the bound 2D
 * texture with GLUtils, counts it and logs the time since begin, so it must run on the GL thread
 * with that texture bound.
 */
package unnamed;

import android.opengl.GLUtils;
import android.os.SystemClock;

import javax.microedition.khronos.opengles.GL10;

/**
 * Uploads a GL sprite's image into the texture just bound for it, and logs the textures made.
 */
public final class TextureTracker {
    private static long startTime;
    private static int count;

    public static void begin() {
        startTime = SystemClock.uptimeMillis();
    }

    public static void register(GlTextureSprite sprite) {
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, sprite.getBitmap(), 0);
        count++;
        Logger.log("Texture " + count + ": " + sprite + " " + (SystemClock.uptimeMillis() - startTime) + " ms", LogTag.getInstance(), "register");
    }
}
