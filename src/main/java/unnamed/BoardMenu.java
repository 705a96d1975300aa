/*
 * Collects pointer touches as they arrive and handles them all on the next getIndex call.
 */
package unnamed;

/**
 * Input of the shown touch board: on the next frame a touched button presses its key, a touch
 * beside the buttons closes the board (startGame). getIndex tells how many touches it took;
 * keys are dropped each frame.
 */
public final class BoardMenu extends EventQueue {
    private final GameScreen screen;
    private final GameBoard board;
    private final ObjectList touches = new ObjectList();

    public BoardMenu(ObjectList inputs, GameScreen screen, GameBoard board) {
        super(inputs, screen);
        this.screen = screen;
        this.board = board;
    }

    @Override
    public final synchronized void onPointer(int x, int y) {
        // The pointer thread only queues the touch; the lock keeps it from colliding with the
        // drain in getIndex.
        touches.add(new int[] {x, y});
    }

    @Override
    public final int getIndex() {
        Object[] pending;
        reset();
        // The queue is copied and cleared under the lock, so a touch arriving during the loop
        // below waits for the next frame instead of being lost.
        synchronized (this) {
            pending = touches.toArray(new Object[touches.size()]);
            touches.clear();
        }
        for (int i = 0; i < pending.length; i++) {
            int[] touch = (int[]) pending[i];
            // A null result from press means no button was hit, and that touch starts the game.
            if (board.press(screen, touch[0], touch[1]) == null) {
                screen.startGame();
            }
        }
        // For example, three queued touches return 3, and no touches return -1.
        return pending.length == 0 ? -1 : pending.length;
    }
}
