/*
 * Builds a new grid for the given layer on every call.
 */
package unnamed;

public class CellPositionFactory 
{
	public CellPositionGrid create(final TileLayer layer) 
	{
        return new CellPositionGrid(layer);
	}
}
