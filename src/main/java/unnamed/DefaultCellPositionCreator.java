/*
 * Creator that builds a new CellPosition on every call, without caching.
 */
package unnamed;

public final class DefaultCellPositionCreator implements CellPositionCreator 
{
	@Override
	public final CellPosition create(final int column, final int row, 
	        final int columns, final int cellWidth, final int cellHeight) 
	{
		return new CellPosition(column, row, columns, cellWidth, cellHeight);
	}
}
