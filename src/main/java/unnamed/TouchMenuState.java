package unnamed;

/**
 * Input of the touch menu button: a touch inside its area opens or closes the screen's touch
 * board (startGame) on the next frame; a touch older than two frames (made while another input
 * was the active one) is dropped. Keys are not its business: they are dropped each frame.
 */
public final class TouchMenuState extends EventQueue {
    private final GameScreen screen;
    private ScreenSize area;
    private long touchTime = -1;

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
        if (x >= origin.getX() && y >= origin.getY() && x < origin.getX() + area.getWidth()
                && y < origin.getY() + area.getHeight()) {
            touchTime = FrameClock.getInstance().getTime();
        }
    }

    @Override
    public final int getIndex() {
        reset();
        synchronized (this) {
            if (touchTime < 0 || FrameClock.getInstance().getTime() - touchTime > 2 * Ticker.PERIOD) {
                touchTime = -1;
                return -1;
            }
            touchTime = -1;
        }
        screen.startGame();
        return 0;
    }
}
