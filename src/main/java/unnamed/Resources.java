/*
 * Singleton holding two TileSize settings: the default tiles, taken from TextureLibrary's track
 * texture, and frames, built from a colour value.
 */
package unnamed;

/**
 * Shared track drawing settings: the default tile size and, in frames, the colour of the cell labels.
 */
public final class Resources {
    private static final Resources instance = new Resources();
    /**
     * This is read once, when the singleton is built, so TextureLibrary must be usable before
     * Resources is first touched.
     */
    public final TileSize defaultTiles = TextureLibrary.getInstance().trackTexture;
    public final TileSize frames = new TileSize(0xFFFF00);

    public static Resources getInstance() {
        return instance;
    }
}
