package unnamed;

public class CellPositionFactory 
{
	/**
	 * Builds a new grid on every call.
	 */
	public CellPositionGrid create(final TileLayer mapInfo) 
	{
		CellPositionGrid cellPositionGrid = new CellPositionGrid(mapInfo);
        return cellPositionGrid;
	}
}
