/*
 * Supplies tile sizes: the resource default, unless the game context holds a tile layer, in which
 * case that layer's size is used. tileWidth always comes from the default.
 */
package unnamed;

public final class MapTileSizes 
{
	private final TileSize defaultSize;
    private final static MapTileSizes instance = new MapTileSizes();
    public final int tileWidth;
	
	public MapTileSizes() { 
		this.defaultSize = Resources.getInstance().defaultTiles;
        this.tileWidth = this.defaultSize.getSize();
	}

    public final static MapTileSizes getInstance() {
        return MapTileSizes.instance;
    }
	
	public final TileSize getTileSize(final GameScreen game)
	{		
        TileSize size = this.defaultSize;
        // The game context must implement TileLayerHolder, or this cast throws.
        final TileLayer layer = ((TileLayerHolder)game.getGameContext()).getTileLayer();
        if(layer != null) {
            size = layer.getSize();
        }
	    
        return size;
	}
}
