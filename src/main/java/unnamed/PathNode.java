/*
 * Wraps one non-null CellPosition as a path node that links to a following node. toString prints
 * the class name and this cell, then each linked node's cell followed by a space.
 */
package unnamed;

public final class PathNode {
    private PathNode next = null;
    private CellPosition cell;

    public PathNode(CellPosition cell) {
        this.cell = cell;
        // A null cell throws a checked Exception that the constructor does not declare.
        if (!(this.cell != null)) {
            throw sneakyThrow(new Exception("No GeographicMapCellPosition"));
        }
    }

    public final CellPosition getCell() {
        return this.cell;
    }

    @Override
    public final String toString() {
        LogBuilder log = new LogBuilder();
        log.append(this.getClass().getName());
        log.append(": ");
        log.append(" Path: ");
        log.append(this.cell.toString());
        PathNode current = this.next;
        while (current != null) {
            log.append(current.cell.toString());
            log.append(" ");
            current = current.next;
        }
        return log.toString();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
