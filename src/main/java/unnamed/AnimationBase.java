/*
 * Subclasses supply loadResources. load here only sets the loaded flag and does not call
 * loadResources, so a subclass override decides when resources are read. Sprites go into and come
 * out of the one SpriteRegistry that every animation shares. canLoad defaults to true and
 * shouldHandle to false.
 */
package unnamed;

import java.io.IOException;

/**
 * A named set of images and sprites loaded once (load marks it loaded); its sprites go to the
 * SpriteRegistry under their resource path.
 */
public abstract class AnimationBase {
    private final String name;
    private boolean loaded;

    protected AnimationBase(String name) {
        this.name = name;
    }

    public void load(int lastKey) throws IOException, InterruptedException {
        loaded = true;
    }

    protected abstract void loadResources(ImageLoader imageLoader, int lastKey) throws IOException, InterruptedException;

    public final boolean isLoaded() {
        return loaded;
    }

    protected final void addSprite(String key, Object sprite) {
        SpriteRegistry.getInstance().put(key, sprite);
    }

    protected final Object getSprite(String key) {
        return SpriteRegistry.getInstance().get(key);
    }

    public boolean canLoad() {
        return true;
    }

    public boolean shouldHandle(int keyId) {
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
