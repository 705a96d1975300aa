/*
 * Android-backed platform singleton. It turns game resource paths into asset names and opens them
 * from the app's AssetManager. It also measures text with one shared anti-aliased Paint. The font
 * methods set the Paint's text size from the font before each measurement, which is why they are
 * synchronized.
 */
package unnamed;

import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

/**
 * The platform the game runs on: opens the game's assets (through AppContext's Android
 * context), measures fonts and gives the sign-in profile.
 */
public class Platform {
    private static final Platform instance = new Platform();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Platform() {
    }

    public static Platform getInstance() {
        return instance;
    }

    // "/x.png" -> "x.png", "resource:/wav/x.wav" -> "wav/x.wav"
    public static String assetName(String path) {
        String name = path.startsWith("resource:") ? path.substring(9) : path;
        while (name.startsWith("/")) {
            name = name.substring(1);
        }
        return name;
    }

    public static InputStream openAsset(String path) throws IOException {
        // AssetManager.open throws an IOException when no asset has that name.
        return AppContext.getInstance().getContext().getAssets().open(assetName(path));
    }

    /**
     * The platform is its own font-metrics object, so callers measure through the same shared
     * Paint.
     */
    public final Platform getFontMetrics() {
        return this;
    }

    public final synchronized int stringWidth(Font font, String text) {
        paint.setTextSize(font.getSize());
        // Rounded up, so a width of 12.3 pixels reserves 13.
        return (int) Math.ceil(paint.measureText(text));
    }

    public final synchronized int getLineHeight(Font font) {
        paint.setTextSize(font.getSize());
        // Passing null asks only for the returned line spacing, not for the individual metric
        // values.
        return paint.getFontMetricsInt(null);
    }

    public final SignInProfile getProfile() {
        return SignInProfile.getInstance();
    }
}
