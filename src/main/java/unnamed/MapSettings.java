/*
 * Per-map configuration: start and finish widgets, layer and height arrays, tiles, and a size. The
 * constructor fixes the size at 64 by 64 with a border of 4 on each axis. Getters return the
 * stored arrays themselves, so a caller that edits one changes the settings.
 */
package unnamed;

public class MapSettings {
    private Widget start;
    private Widget finish;
    private int[][] layers;
    private int[] heights;
    private MapTile[] noTiles = new MapTile[0];
    /**
     * Each instance starts with its own empty array rather than null, so tiles can be iterated
     * before setTiles runs.
     */
    private MapTile[] tiles = noTiles;
    private Integer mapId;
    private int width;
    private int height;
    private int borderX;
    private int borderY;

    public MapSettings(Integer mapId) {
        this.mapId = mapId;
        this.width = 64;
        this.height = 64;
        this.borderX = 4;
        this.borderY = 4;
    }

    public final void setStart(Widget start) {
        this.start = start;
    }

    /**
     * Heights stay null until this protected setter runs. TrackMap passes getHeights straight to
     * its TileLayer base.
     */
    protected final void setHeights(int[] heights) {
        this.heights = heights;
    }

    public final void setTiles(MapTile[] tiles) {
        this.tiles = tiles;
    }

    protected final void setLayers(int[][] layers) {
        this.layers = layers;
    }

    public final int[][] getLayers() {
        return layers;
    }

    public final void setFinish(Widget finish) {
        this.finish = finish;
    }

    public final int[] getHeights() {
        return heights;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final Widget getStart() {
        return start;
    }

    public final Widget getFinish() {
        return finish;
    }

    public final int getBorderX() {
        return borderX;
    }

    public final int getBorderY() {
        return borderY;
    }

    public final Integer getMapId() {
        return this.mapId;
    }
}
