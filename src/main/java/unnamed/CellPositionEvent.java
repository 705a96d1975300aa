/*
 * Event carrying one grid cell, which stays null until setCell runs; the same event can be
 * refilled and fired again.
 */
package unnamed;

public final class CellPositionEvent extends BaseEvent {
    private CellPosition cell = null;
    
    public CellPositionEvent(final Object source) {
    	super(source);
    }
    
    public final CellPosition getCell() {
        return this.cell;
    }
    
    /**
     * No copy is made, so the event holds the caller's cell object.
     */
    public final void setCell(final CellPosition cell) {
        this.cell = cell;
    }
    
    @Override
    public final String toString() {
        final LogBuilder lb = new LogBuilder();
        lb.append("CellPositionEvent: ");
        lb.append("\nGeographicMapCellPosition: ");
        lb.append(this.cell);
        return lb.toString();
    }
}
