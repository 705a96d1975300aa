/*
 * One shared instance; each Texture loads its image only on its first paint, so building the
 * library reads no files.
 */
package unnamed;

/**
 * The asphalt road tile sheets: 64 pixel tiles for the track, 4 pixel tiles for the mini map.
 * Tile n joins the road to the neighbours in the bits of n (Directions).
 */
public final class TextureLibrary {
    private static final TextureLibrary instance = new TextureLibrary();
    public final Texture trackTexture = new Texture("/asphalt_road_intersect_tiles_transparent_green_64_by_64.png", 64);
    public final Texture defaultTexture = new Texture("/asphalt_road_intersect_tiles_transparent_green_4_by_4.png", 4);

    public static TextureLibrary getInstance() {
        return instance;
    }
}
