package unnamed;

/**
 * Context that exposes the current tile layer.
 */
public interface TileLayerHolder 
{
	public void setRaceState(TileLayer layer);
	public TileLayer getRaceState();
}
