/*
 * Read access to a layer's tile types, map and tile sizes.
 */
package unnamed;

public interface CellLayerSource  {
	public TileType getType(CellPosition cell);
    public MapDescriptor getMap();
    public TileSize getSize();
    public TileSize getFallbackSize();
}
