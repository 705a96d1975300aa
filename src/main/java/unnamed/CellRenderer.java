/*
 * Base for renderers that place sprites on track cells. When the map changes, it scans the shared
 * cell list for cells that start long runs of mini-map or finish tiles and keeps them in pending.
 * It then renders each of those cells once, and after that renders one randomly picked pending
 * cell on each throttle tick. Subclasses supply renderCell, which receives an index into pending,
 * and they share track and pending with this class.
 */
package unnamed;

public class CellRenderer extends LayerListener {
    protected TrackMap track;
    protected final ObjectList pending = new ObjectList();
    private final int batchSize = 4;
    private final ListHolder picker = ListHolder.getInstance();
    /**
     * This is the Timer interval, and render draws only when tickAt reports a tick for the clock's
     * last time.
     */
    private final Timer throttle = new Timer(10000);

    protected CellRenderer() {
    }

    @Override
    final public void render(SpriteLayer g) {
        Clock clock = Clock.getInstance();
        Timer timer = this.throttle;
        long currentTime = clock.getLastTime();
        if (timer.tickAt(currentTime)) {
            this.renderCell(g, this.picker.randomIndex(this.pending));
        }

    }

    protected void renderCell(SpriteLayer g, int index) {
        // Subclasses must override this, because the base throws a checked Exception without
        // declaring it.
        throw sneakyThrow(new Exception("Not Implemented"));
    }

    @Override
    public void onMapChanged(MapScene g, TileLayer map) {
        this.pending.clear();
        // The map must be a TrackMap, or this cast throws ClassCastException.
        this.track = (TrackMap) map;
        ObjectList cells = SharedState.getState().getCells();
        int last = cells.size() - 1;
        for (int i = last; i >= 0; --i) {
            CellPosition loc = (CellPosition) cells.get(i);
            int k = i;
            // With batchSize 4, if cells 2 through 6 all qualify, start 2 reaches a run of 5 and
            // is added. Start 3 runs out of cells at a run of 4 and is not added.
            int runLength = 0;
            while (true) {
                CellPosition test = (CellPosition) cells.get(k);


                TileTypes tileTypes = TileTypes.getInstance();

                // getType must return a TileType2, or this cast throws ClassCastException.
                TileType2 type = (TileType2) this.track.getType(test);

                // A run of more than batchSize such cells marks the starting cell
                if (type == tileTypes.MINI_MAP_CELL || type == tileTypes.FINISH) {
                    if (++runLength > batchSize) {
                        this.pending.add(loc);
                        break;
                    }

                    if (++k <= last) {
                        continue;
                    }
                }
                break;
            }
        }

        // Pending holds start cells in descending index order, because the scan runs backward.
        for (int i = this.pending.size() - 1; i >= 0; --i) {
            this.renderCell(g, i);
        }

    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
