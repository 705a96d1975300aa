/*
 * Turns a touch inside the menu area into one startGame call. onPointer sets a flag and the next
 * getIndex consumes it, both under this object's lock.
 */
package unnamed;

/**
 * Input of the touch menu button: a touch inside its area opens the screen's touch board
 * (startGame) on the next frame. While the game is paused (the board is open) touches are the
 * board's. Keys are not its business: they are dropped each frame.
 */
public final class TouchMenuState extends EventQueue {
    private final GameScreen screen;
    private ScreenSize area;
    private boolean touched;

    public TouchMenuState(ObjectList inputs, GameScreen screen, ScreenSize area) {
        super(inputs, screen);
        this.screen = screen;
        this.area = area;
    }

    public final synchronized void setViewport(ScreenSize area) {
        this.area = area;
    }

    @Override
    public final synchronized void onPointer(int x, int y) {
        Point origin = area.getOrigin();
        // Bounds are half-open: origin (10, 20) with width 40 accepts x from 10 to 49.
        if (!screen.isPaused() && x >= origin.getX() && y >= origin.getY()
                && x < origin.getX() + area.getWidth() && y < origin.getY() + area.getHeight()) {
            touched = true;
        }
    }

    @Override
    public final int getIndex() {
        reset();
        // Testing and clearing the flag together under the lock counts each touch once. startGame
        // then runs after the lock is released.
        synchronized (this) {
            if (!touched) {
                return -1;
            }
            touched = false;
        }
        screen.startGame();
        return 0;
    }
}
