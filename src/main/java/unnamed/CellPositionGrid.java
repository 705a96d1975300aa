/*
 * Holds a CellPosition for every map cell in a rows-by-columns array, created once in the
 * constructor by the layer's CellPositionCreator. Storage is cells[row][column], while getCell and
 * accept take the column first and swap the order internally. accept visits column by column; on
 * the first visitor failure it reports the error and rethrows it, which ends the walk.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CellPositionGrid {
	protected final TileLayer layer;
	protected final CellPositionCreator factory;
	private final MapDescriptor map;
	protected final int columns;
	protected final int rows;
	protected final CellPosition[][] cells;
	
    protected CellPositionGrid(final TileLayer layer) {
		this.layer = layer;
		// The layer must already return its creator and map at this point, because the grid is
		// built inside TileLayer's constructor.
		this.factory = this.layer.getFactory(); 
		this.map = this.layer.getMap();
		this.columns  = this.map.getColumns();
		this.rows  = this.map.getRows();
		this.cells = (CellPosition[][]) Array.newInstance(CellPosition.class, new int[]{this.rows, this.columns});
		this.initCells();
	}
	
	private void initCells() {
        MapDescriptor map = this.map;
        int columns = this.columns;
        int rows = this.rows;
        int tileHeight = map.getTileHeight();
        int tileWidth = map.getTileWidth();
        
		for(int x = 0; x < columns; x++) {
		    for(int y = 0; y < rows; y++) {
                // Every slot is null on this single constructor call, so each one gets a new cell.
                if(this.cells[y][x] == null) {
                    CellPosition cell = this.factory.create(x, y, 
                            this.columns, tileWidth, tileHeight);
                    this.cells[y][x] = cell;
                }
		    }
		}
	}
	
	public final int getColumns() {
		return this.columns;
	}
	
	public final CellPosition getCell(final int x, final int y) {
		return this.cells[y][x];
	}
	
	public final void accept(final CellPositionVisitor visitor) {
		MapDescriptor map = this.map;
        int columns  = this.columns;
        int rows  = this.rows;
		for(int x = 0; x < columns; x++) {
            for(int y = 0; y < rows; y++) {
                try {
    		        CellPosition cell = this.getCell(x, y);
                    visitor.visit(map, cell);
                } catch(Exception e) {
                    final ErrorInfo info = ErrorInfo.create("[" + rows + "][" + 
                            columns + "]", this, "visit", e);
                    ErrorSink.report(info);
                    throw e;
                }
            }
		}
	}

    public final int getRows() {
        return this.rows;
    } 
}
