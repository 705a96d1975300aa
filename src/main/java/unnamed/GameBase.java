/*
 * Runs a screen's game loop on a daemon thread in lockstep with ticks: processTick starts the
 * thread once, then each tick hands it one frame through FrameLock and waits until it parks again.
 * The game's step is therefore normally done before the tick returns. The static playing field
 * keeps only one screen's thread going, and the volatile running and paused flags are what the
 * game thread reads between frames.
 */
package unnamed;

/**
 * Base of the game screens: a canvas whose game runs on its own thread. The first frame of the
 * Ticker (processTick) starts it: onAttach, then run(), which builds the game when it starts
 * running and then loops. Each later processTick lets the loop take one step (tick) and waits
 * until it has, so the game moves with the Ticker's frames; when run() does not loop, processTick
 * runs the frame itself. A hidden screen gets no frames, so its game waits; the pause and resume
 * commands pause it; a game screen that starts ends the one that played before.
 */
public abstract class GameBase extends MyCanvas implements GameCallback, KeyHandler, LifecycleListener {
    /**
     * In milliseconds, both how long a tick waits for the game thread to park and how long end
     * waits for it to finish.
     */
    private static final long FRAME_WAIT = 5000;
    /**
     * Shared by every screen; written only in processTick, when a screen starts its thread.
     */
    private static GameBase playing;
    protected final FrameLock frameLock = new FrameLock();
    private Context context;
    private Thread thread;
    private volatile boolean running;
    private volatile boolean paused;
    /**
     * Read only on later ticks: the first tick always starts a thread, and this flag then picks
     * between stepping it and running frames on the ticking thread.
     */
    private boolean threaded = true;
    private boolean built;
    private GameBoard touchedBoard;
    private Unit touched;

    public GameBase() {
    }

    public GameBase(Context context) {
        this.context = context;
    }

    protected abstract void initGame();

    protected abstract void updateStates();

    protected abstract void setInputHandler(BufferedInput bufferedInput);

    public abstract void setGameOverHandler(GameOverHandler handler);

    public abstract void restoreStartParams();

    public abstract void finishGame(int progress);

    public abstract void drawOverlays(Graphics graphics);

    @Override
    public void processTick() {
        try {
            // On the first tick this ends the previous screen, starts this screen's thread and
            // waits, without releasing a frame, until the thread first parks in await. So whatever
            // run does before its first tick is done when this returns.
            if (thread == null) {
                if (playing != null && playing != this) {
                    playing.end();
                }
                playing = this;
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        runGame();
                    }
                }, "Game Thread");
                thread.setDaemon(true);
                thread.start();
                frameLock.step(thread, false);
            } else if (threaded && thread.isAlive()) {
                // Releases one frame and returns once the thread has taken it and parked again,
                // has died, or FRAME_WAIT has passed.
                frameLock.step(thread, true);
            } else if (running) {
                getFrameSink().draw(FrameClock.getInstance().getTime());
                updateStates();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Ends this game (a newer one has started): it stops running and its loop ends.
     */
    private void end() throws InterruptedException {
        // Clearing running lets a paused tick loop exit, the release frees a thread parked in
        // await, and the join waits at most FRAME_WAIT for the thread.
        onRunningChanged(false);
        frameLock.release();
        thread.join(FRAME_WAIT);
    }

    private void runGame() {
        try {
            onAttach(context);
            run();
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "runGame", e));
        }
    }

    @Override
    protected void paint(Graphics graphics) {
        drawFrame(graphics);
        drawOverlays(graphics);
    }

    /**
     * A screen with a world to move overrides this to move it one frame.
     */
    public void draw(long time) {
    }

    public GameBase getFrameSink() {
        return this;
    }

    /**
     * No screen has a level handler of its own.
     */
    public LevelHandler getLevelHandler() {
        return null;
    }

    public void startThread() {
        threaded = true;
    }

    public void startWithoutThread() {
        threaded = false;
    }

    public final boolean isRunning() {
        return running;
    }

    public final boolean isPaused() {
        return paused;
    }

    /**
     * True once the game thread has finished.
     */
    public final boolean isEnded() {
        return thread != null && !thread.isAlive();
    }

    /**
     * The game is built the first time it starts running: pause overlay, build, saved level.
     */
    public void onRunningChanged(boolean running) {
        this.running = running;
        // The two handlers are set before initGame, and restoreStartParams and then
        // finishGame(100) run after it, in that order.
        if (running && !built) {
            built = true;
            setInputHandler(new BufferedInput());
            setGameOverHandler(new GameOverHandler() {
                @Override
                public void finish() {
                    repaint();
                }
            });
            initGame();
            restoreStartParams();
            finishGame(100);
        }
    }

    /**
     * Ends one loop step: waits for the next frame, and while paused lets frames pass.
     */
    protected void tick() throws InterruptedException {
        // Each call takes one released frame; while paused it keeps taking frames without
        // returning, until resume or a cleared running flag lets the loop go on.
        frameLock.await();
        while (paused && running) {
            onSuspend();
        }
    }

    public void onSuspend() throws InterruptedException {
        frameLock.await();
    }

    @Override
    public synchronized void pause() {
        onPauseGame();
    }

    @Override
    public synchronized void resume() {
        onResumeGame();
    }

    public synchronized void onPauseGame() {
        paused = true;
        setPauseState(true);
        super.pause();
    }

    public synchronized void onResumeGame() {
        paused = false;
        setPauseState(false);
        super.resume();
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        DisplayChangeEvent.getInstance().fireEvent(new ObjectEventWrapper(this));
    }

    @Override
    public void keyPressed(int keyCode) {
        forwardKey(keyCode);
    }

    @Override
    public void keyRepeated(int keyCode) {
        forwardKeyIfEnabled(keyCode, 0);
    }

    @Override
    public void keyReleased(int keyCode) {
        GameKey key = KeyTable.getInstance().lookup(keyCode);
        if (key != InputSettings.getInstance().emptyKey) {
            InputBinding binding = BindingFactory.getInstance().create(this, key);
            KeyMapper.getInstance().unregister(binding);
            // The binding is dropped from both the default mapper and KeyMapper.forKey(0), the two
            // that GameBoard.hold registers into.
            KeyMapper.forKey(0).unregister(binding);
        }
    }

    @Override
    public void pointerPressed(int x, int y) {
        InputManager.getInstance().pointerPressed(x, y);
        // The button that was hit, or null when none was, is kept so that pointerReleased releases
        // exactly that key.
        GameBoard board = TouchInputRegistry.getInstance().get(getScreenTag());
        if (board != null) {
            touchedBoard = board;
            touched = board.hold(this, x, y);
        }
    }

    /** Lifting the finger releases the key the touch on the board holds. */
    @Override
    public void pointerReleased(int x, int y) {
        if (touchedBoard != null) {
            touchedBoard.release(this, touched);
            touchedBoard = null;
        }
    }

    public String getScreenTag() {
        return toString();
    }

    public ScreenSize getFrameLayout() {
        return new ScreenSize(0, 0, getWidth(), getHeight());
    }

    protected void initFeatures() {
        setFullScreenMode(GameFeatureManager.getInstance().isStarted(DisplayFeatures.getInstance().fullScreen));
    }

    /**
     * The owner gets the commands chosen on this screen.
     */
    protected void attachContext(Context context) {
        this.context = context;
        setCommandListener(context);
    }

    /**
     * At game over the keys still queued or held are dropped.
     */
    protected void resetOnGameOver() {
        InputManager.getInstance().reset();
    }

    /**
     * The game thread waits here for each frame; the Ticker's frame releases it (step).
     */
    protected static final class FrameLock {
        /**
         * One pending frame, not a count: releases made before the thread awaits again merge into
         * a single step.
         */
        private boolean released;
        private boolean blocked;
        private long waits;

        public synchronized void release() {
            released = true;
            notifyAll();
        }

        synchronized void await() throws InterruptedException {
            waits++;
            // The notifyAll wakes a step that is polling for blocked, so the ticking thread
            // returns as soon as the game thread parks.
            while (!released) {
                blocked = true;
                notifyAll();
                wait();
            }
            blocked = false;
            released = false;
        }

        synchronized void step(Thread thread, boolean release) throws InterruptedException {
            long before = waits;
            if (release) {
                release();
            }
            long end = System.currentTimeMillis() + FRAME_WAIT;
            // With release false this waits only until the thread is parked with no frame pending.
            // With release true, waits must also have grown, e.g. from 4 to 5, which shows the
            // thread took this frame and parked again.
            while (thread.isAlive() && !(blocked && !released && (waits > before || !release))
                    && System.currentTimeMillis() < end) {
                wait(20);
            }
        }
    }
}
