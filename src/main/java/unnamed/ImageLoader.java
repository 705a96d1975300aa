/*
 * Caches decoded images by path in front of a subclass's loadImage. getInstance picks the GL cache
 * or the software loader, depending on whether an image factory is registered.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Loads the game's images by path ("/x.png" = asset x.png) once each and keeps them. The
 * software loader is ImageSourceFactory; once a GL image factory is registered, GlImageCache.
 */
public abstract class ImageLoader {
    private final Hashtable images = new Hashtable();

    public static ImageLoader getInstance() {
        return ImageFactoryRegistry.getInstance().getImageFactory() != null
                ? ImageCacheHolder.getCache() : ImageSourceFactory.getInstance();
    }

    public final synchronized Widget load(String path) {
        try {
            Widget image = (Widget) images.get(path);
            // Only a miss reads the asset. The stream is closed even when decoding fails, and a
            // failure skips the put, so the next call tries again.
            if (image == null) {
                InputStream input = Platform.openAsset(path);
                try {
                    image = loadImage(path, input);
                } finally {
                    input.close();
                }
                images.put(path, image);
            }
            return image;
        } catch (Throwable thrown) {
            // rethrow passes checked exceptions through unchanged; it never returns, so the throw
            // here only ends the method for the compiler.
            throw rethrow(thrown);
        }
    }

    public final Widget loadImage(String path) {
        return load(path);
    }

    protected abstract Widget loadImage(Object key, InputStream source) throws IOException, InterruptedException;

    protected abstract Widget createImage(String key, int minWidth, int minHeight);

    public synchronized void clear() {
        images.clear();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
