/*
 * Stores and returns the current tile layer of a game context.
 */
package unnamed;

public interface TileLayerHolder 
{
	public void setTileLayer(TileLayer layer);
	public TileLayer getTileLayer();
}
