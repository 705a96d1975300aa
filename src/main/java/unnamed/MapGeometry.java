/*
 * Lets a tile map act as an Adjuster: its x and y offsets are the border point set on the map, and
 * its width offset is always 0.
 */
package unnamed;

/**
 * The map of a track or of its mini map; as an Adjuster its offsets are the map pixel at the
 * screen's left and top.
 */
public final class MapGeometry extends MapDescriptor implements Adjuster {
    public MapGeometry(Integer key, int[][] tiles, int tileWidth, int tileHeight) {
        super(key, tiles, tileWidth, tileHeight);
    }

    @Override
    public final int getOffsetX() { return getBorderX(); }
    @Override
    public final int getOffsetY() { return getBorderY(); }
    @Override
    public final int getOffsetWidth() { return 0; }
}
