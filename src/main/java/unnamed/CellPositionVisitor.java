/*
 * Called by CellPositionGrid.accept once for each cell, together with the map.
 */
package unnamed;

public interface CellPositionVisitor {
	public void visit(MapDescriptor mapInfo, CellPosition cell);
}
