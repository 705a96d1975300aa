/*
 * A grid cell that also stores its pixel origin and centre, both computed once in the constructor.
 */
package unnamed;

public final class CellPosition extends TileCell {
	private PointXY origin;
	private PointXY center;
	
	public CellPosition(final int x, final int y, final int columns, final int cellWidth, final int cellHeight) {
		super(x, y, columns);
		
		final int originX = this.getX() * cellWidth;
		final int originY = this.getY() * cellHeight;
		
		PointFactory.getInstance();
		this.origin = PointFactory.create(originX, originY);
		// Half sizes come from a right shift: with 32x24 tiles, cell (2,1) has origin (64,24) and
		// centre (80,36).
		this.center = PointFactory.create(originX + (cellWidth >> 1), 
		        originY + (cellHeight >> 1));
	}
	
	public final PointXY getOrigin() {
		return this.origin;
	}

	public final PointXY getPosition() {
		return this.center;
	}
}
