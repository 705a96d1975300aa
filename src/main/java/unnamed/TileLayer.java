/*
 * Tile layer that owns the cell grid for its map and turns pixel coordinates into cells.
 */
package unnamed;

public class TileLayer extends TileLayerBase implements CellLayerSource  {
    private final CellPositionCreator factory;
    private final CellPositionGrid grid;
	    
    public TileLayer(final Integer id, final String name, final int[] tileTypes, final MapDescriptor map, final TileSize size, 
            final TileSize fallbackSize,  final CellPositionCreator factory, final CellPositionFactory gridFactory) {
        super(id, name, tileTypes, map, size, fallbackSize);
        // Set before the grid is built, because CellPositionGrid reads getFactory in its
        // constructor.
        this.factory = factory;
        this.grid = gridFactory.create(this);
    }
    
    public final CellPositionGrid getGrid() {
        return this.grid;
    }
	
	public final CellPosition getCellPosition(int x, int y) {
	    MapDescriptor map = this.getMap();
		// Division truncates toward zero and abs turns negatives positive: pixel -40 with 32-wide
		// tiles gives column 1.
		int tileX = Math.abs(x / map.getTileWidth());
		int tileY = Math.abs(y / map.getTileHeight());
		return this.grid.getCell(tileX, tileY);
	}
    
    public final CellPositionCreator getFactory() {
        return this.factory;
    }
}
