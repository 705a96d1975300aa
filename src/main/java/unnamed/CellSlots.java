/*
 * Holds four CellPosition references labelled north, east, south and west. Each stays null until
 * its setter runs, and each setter overwrites the old value without any checks.
 */
package unnamed;

final public class CellSlots {
    private CellPosition north;
    private CellPosition east;
    private CellPosition south;
    private CellPosition west;

    final public CellPosition getEast() {
        return this.east;
    }

    final public void setNorth(CellPosition north) {
        this.north = north;
    }

    final public CellPosition getWest() {
        return this.west;
    }

    final public void setEast(CellPosition east) {
        this.east = east;
    }

    final public void setSouth(CellPosition south) {
        this.south = south;
    }

    final public void setWest(CellPosition west) {
        this.west = west;
    }

}
