/*
 * Holds a layer's id, name, map, tile sizes and flat array of tile type ids, and resolves a cell's
 * TileType through the map's index and the shared registry.
 */
package unnamed;

public class TileLayerBase {
    /**
     * Read from ResourceIds when the class loads.
     */
    public static final Integer defaultId = ResourceIds.getInstance().get(20);
    private final TileTypeRegistry registry;
    private final Integer id;
    private final String name;
    protected final int[] tileTypes;
    private final MapDescriptor map;
    private TileSize fallbackSize;
    private TileSize size;
    	    
    public TileLayerBase(final Integer id, final String name, final int[] tileTypes,
            final MapDescriptor map, final TileSize size, final TileSize fallbackSize) {
        this.registry = TileTypeRegistry.getInstance();
        this.id = id;
        this.name = name;
        this.tileTypes = tileTypes;
        this.map = map;
        this.fallbackSize = fallbackSize;
        this.size = size;
    }

    public final int getTileType(final int tileIndex) {
		return this.tileTypes[tileIndex];
	}
	
	public final TileType getType(final CellPosition cellPosition) {
		final int tileX = cellPosition.getX();
		final int tileY = cellPosition.getY();
		// The map turns (x, y) into an index into tileTypes; the id stored there indexes the
		// registry, which returns null for an id that no type has registered.
		final int tileIndex = this.map.getIndex(tileX, tileY);
		final int tileTypeId = this.tileTypes[tileIndex];
		return this.registry.getType(tileTypeId);
	}
	
	public final MapDescriptor getMap() {
		return this.map;
	}

	public final MapGeometry getGeometry() {
		// The map passed in must also implement MapGeometry, or this cast throws.
		return (MapGeometry) this.map;
	}
    
    public final TileSize getSize() {
        return this.size;
    }
    
    public final TileSize getFallbackSize() {
        return this.fallbackSize;
    }
}
