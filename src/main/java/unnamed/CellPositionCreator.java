/*
 * Builds one grid cell from its column, row, column count and tile size.
 */
package unnamed;

public interface CellPositionCreator {
	public CellPosition create(int column, int row, int columns, int cellWidth, int cellHeight);
}
