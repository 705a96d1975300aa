/*
 * Stores the scroll as the map's border: scrollTo(x, y, depth) sets the border to -x, -y, so the
 * viewport offsets read back negated. Width, height and cell size come straight from the map.
 */
package unnamed;

/**
 * The view of a track: where its top left is drawn on screen (scrollTo), at what depth, and the
 * key of its AI paths in the GroupRegistry.
 */
public final class TrackLayout implements Adjuster, LayerViewport {
    private final Integer id;
    private final MapDescriptor map;
    private int depth;

    public TrackLayout(Integer id, MapDescriptor map) {
        this.id = id;
        this.map = map;
    }

    public final Integer getId() { return this.id; }
    public final int getDepth() { return this.depth; }
    public final int getWidth() { return this.map.getWidth(); }
    public final int getHeight() { return this.map.getHeight(); }

    /**
     * Example: scrollTo(120, 40, 2) makes getOffsetX return -120 and getOffsetY return -40.
     */
    public final void scrollTo(int x, int y, int depth) {
        this.depth = depth;
        this.map.setBorder(-x, -y);
    }

    @Override
    public final int getOffsetX() { return this.map.getBorderX(); }
    @Override
    public final int getOffsetY() { return this.map.getBorderY(); }
    @Override
    public final int getOffsetWidth() { return 0; }

    @Override
    public final Point getCellSize() {
        // Returns a new Point on each call, so callers may keep or change it.
        return new Point(this.map.getCellWidth(), this.map.getCellHeight());
    }
}
