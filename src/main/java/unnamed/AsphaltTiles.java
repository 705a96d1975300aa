/*
 * Only a shared instance reached through getInstance; the class holds no tile data itself.
 */
package unnamed;

/**
 * The asphalt road tile images (intersections, 4 by 4 and 64 by 64, green or transparent).
 */
public final class AsphaltTiles {
    private static final AsphaltTiles instance = new AsphaltTiles();

    public static AsphaltTiles getInstance() {
        return instance;
    }
}
