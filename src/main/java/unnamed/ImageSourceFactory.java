/*
 * The software ImageLoader: assets are decoded with BitmapFactory and wrapped as Widgets, and each
 * request for a blank image makes a new one that is not cached.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * The software image loader: decodes the game's PNG assets into Bitmaps and makes blank images.
 */
public final class ImageSourceFactory extends ImageLoader {
    private static final ImageSourceFactory instance = new ImageSourceFactory();

    private ImageSourceFactory() {
    }

    public static ImageSourceFactory getInstance() {
        return instance;
    }

    public static void flush() {
        instance.clear();
    }

    public Widget create(Object key) {
        // A key that is not a String fails the cast; String keys go through the shared cache.
        return load((String) key);
    }

    public Widget create(String key, int width, int height) {
        return Widget.create(width, height);
    }

    @Override
    protected Widget loadImage(Object key, InputStream source) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeStream(source);
        // decodeStream gives null for data it cannot decode; throwing here keeps that null out of
        // the cache.
        if (bitmap == null) {
            throw new IOException("Not an image: " + key);
        }
        return new Widget(bitmap);
    }

    @Override
    protected Widget createImage(String key, int minWidth, int minHeight) {
        return create(key, minWidth, minHeight);
    }
}
