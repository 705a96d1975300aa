/*
 * Turns lists of cell positions into tile indices. buildTiles ORs the direction bit of each step
 * into both cells that step joins, then ORs FINISH into the run of cells along the straight
 * through each path's first cell. LevelInit's type table treats indices from FINISH up as finish
 * tiles, so the direction bits below FINISH still choose the road shape.
 */
package unnamed;

/**
 * Base of the board layouts: turns the registered paths of a board into road tiles.
 */
public class LayoutBase {
    /**
     * Added to the tile index of the finish straight's cells.
     */
    public static final int FINISH = 16;

    /**
     * Each step of each path joins its two cells, and a path whose last cell borders its first
     * closes the loop; the tile index of a cell is the sum of its joints' Direction bits. The
     * straight through each path's first cell is the finish straight.
     */
    public static void buildTiles(ObjectList paths, int[][] tiles) {
        final Directions directions = Directions.getInstance();
        for (int p = paths.size() - 1; p >= 0; p--) {
            final ObjectList path = (ObjectList) paths.get(p);
            final int size = path.size();
            for (int i = 0; i < size; i++) {
                final CellPosition cell = (CellPosition) path.get(i);
                final CellPosition next = (CellPosition) path.get((i + 1) % size);
                // Compares references. The last step, at i = size - 1, joins the last cell to the
                // first unless both entries are the same object.
                if (cell != next) {
                    final Direction direction = CellDirectionResolver.resolve(cell, next);
                    tiles[cell.getY()][cell.getX()] |= direction.getBit();
                    // Both cells get a bit, so each tile records the joint from its own side.
                    tiles[next.getY()][next.getX()] |= directions.opposite(direction).getBit();
                }
            }
            // The path needs at least two cells, since path.get(1) is read; start is the heading
            // of the first step.
            final Direction start = CellDirectionResolver.resolve((CellPosition) path.get(0), (CellPosition) path.get(1));
            int first = size;
            // Walks back from the end while the steps leading into cell 0 keep the start heading.
            // For example, in an 8-cell path where steps 6 to 7 and 7 to 0 run east like 0 to 1,
            // first ends at 6.
            while (first > 1 && CellDirectionResolver.resolve((CellPosition) path.get(first - 1), (CellPosition) path.get(first % size)) == start) {
                first--;
            }
            // Negative i marks the earlier cells across the wrap, then marking goes forward from
            // cell 0 until a step leaves the start heading; the cell where the path turns is
            // marked before the break. Continuing the example, if step 2 to 3 turns north, cells
            // 6, 7, 0, 1 and 2 get FINISH.
            for (int i = first - size; i < size - 1; i++) {
                final CellPosition cell = (CellPosition) path.get((i + size) % size);
                tiles[cell.getY()][cell.getX()] |= FINISH;
                if (i >= 0 && CellDirectionResolver.resolve(cell, (CellPosition) path.get(i + 1)) != start) {
                    break;
                }
            }
        }
    }
}
