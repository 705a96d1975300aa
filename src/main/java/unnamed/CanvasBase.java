/*
 * Routes a platform canvas to whichever Screen is current. Paint, ticks, size changes, key and
 * pointer calls are passed on only when that screen is a DisplayCanvas; otherwise they are dropped
 * and the surface is painted black. setScreen hides the old screen, then sizes and shows the new
 * one before repainting. The Pause and Resume commands are handled here and cascade to a screen
 * that is also a MyCanvas, resume reaching the ticker as well; every other command goes to the
 * shown canvas's own listener.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The canvas the activity shows. It holds the current Screen and passes paint, processTick,
 * keys and pointers on to it; subclasses start the game or reload a level on ThreadRunner.
 * showNotify/hideNotify are its own (the activity shown or hidden), not the screen's.
 */
public abstract class CanvasBase extends MyCanvas implements Context {
    private Screen screen;
    /**
     * Defaults to the shared Ticker until initialize supplies another.
     */
    private Ticker ticker = Ticker.getInstance();
    private ScreenConfig screenConfig = new ScreenConfig(DeviceInfo.getInstance().none, 1);
    private Hashtable savedState;

    protected CanvasBase() {
        // Registers itself, so commands of this canvas reach commandAction below.
        setCommandListener(this);
    }

    public abstract void startGame();

    public abstract void restartGame();

    /**
     * Only the ticker is kept; displayCommand is ignored here.
     */
    public void initialize(MenuCommand displayCommand, Ticker ticker) {
        this.ticker = ticker;
    }

    public void prepare() {
        // With no screen, paint fills black and all input is dropped until a new screen is set.
        setScreen(null);
    }

    /**
     * Synchronized so a screen switch cannot interleave with another switch, pause or resume on
     * this object. The new screen is sized before showNotify so it knows its dimensions when
     * shown; screens that are not DisplayCanvas get neither notification nor size.
     */
    public final synchronized void setScreen(Screen screen) {
        if (this.screen instanceof DisplayCanvas) {
            ((DisplayCanvas) this.screen).hideNotify();
        }
        this.screen = screen;
        if (screen instanceof DisplayCanvas) {
            screen.setSize(getWidth(), getHeight());
            ((DisplayCanvas) screen).showNotify();
        }
        repaint();
    }

    public final Screen getScreen() {
        return screen;
    }

    private DisplayCanvas getCanvas() {
        // The field is read once so the instanceof test and the cast see the same screen even if
        // setScreen runs on another thread.
        Screen current = screen;
        return current instanceof DisplayCanvas ? (DisplayCanvas) current : null;
    }

    public GameCallback getLevelLoader() {
        // Assumes the current screen is a GameCallback; any other non-null screen makes the cast
        // throw ClassCastException.
        return (GameCallback) screen;
    }

    public final ScreenConfig getScreenConfig() {
        return screenConfig;
    }

    public final void setScreenConfig(ScreenConfig screenConfig) {
        this.screenConfig = screenConfig;
    }

    public final Hashtable getSavedState() {
        return savedState;
    }

    public final void setSavedState(Hashtable savedState) {
        this.savedState = savedState;
    }

    // Resume/pause also resume/pause the shown screen's game; the frames keep running.
    @Override
    public synchronized void resume() {
        super.resume();
        // Resume restarts the ticker as well, while pause below leaves it alone.
        ticker.resume();
        if (screen instanceof MyCanvas) {
            ((MyCanvas) screen).resume();
        }
    }

    @Override
    public synchronized void pause() {
        super.pause();
        if (screen instanceof MyCanvas) {
            ((MyCanvas) screen).pause();
        }
    }

    @Override
    public void commandAction(MenuCommand command, DisplayableView view) {
        DisplayItems items = DisplayItems.getInstance();
        if (command == items.pause) {
            pause();
        } else if (command == items.resume) {
            resume();
        } else if (getCanvas() != null && getCanvas().getCommandListener() != null
                && getCanvas().getCommandListener() != this) {
            getCanvas().getCommandListener().commandAction(command, getCanvas());
        }
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        // Keeps the shown canvas's size matched to this one after every resize.
        if (getCanvas() != null) {
            getCanvas().setSize(width, height);
        }
    }

    @Override
    protected void paint(Graphics graphics) {
        DisplayCanvas canvas = getCanvas();
        if (canvas != null) {
            canvas.paint(graphics);
        } else {
            // Black fill so no stale frame stays visible while no DisplayCanvas is shown.
            graphics.setColor(0);
            graphics.fillRect(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    public void processTick() {
        // This and the forwarders below drop the call when the current screen is not a
        // DisplayCanvas.
        if (getCanvas() != null) {
            getCanvas().processTick();
        }
    }

    @Override
    public void keyPressed(int keyCode) {
        if (getCanvas() != null) {
            getCanvas().keyPressed(keyCode);
        }
    }

    @Override
    public void keyRepeated(int keyCode) {
        if (getCanvas() != null) {
            getCanvas().keyRepeated(keyCode);
        }
    }

    @Override
    public void keyReleased(int keyCode) {
        if (getCanvas() != null) {
            getCanvas().keyReleased(keyCode);
        }
    }

    @Override
    public void pointerPressed(int x, int y) {
        if (getCanvas() != null) {
            getCanvas().pointerPressed(x, y);
        }
    }

    @Override
    public void pointerDragged(int x, int y) {
        if (getCanvas() != null) {
            getCanvas().pointerDragged(x, y);
        }
    }

    @Override
    public void pointerReleased(int x, int y) {
        if (getCanvas() != null) {
            getCanvas().pointerReleased(x, y);
        }
    }
}
