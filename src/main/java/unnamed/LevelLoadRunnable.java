package unnamed;

import java.util.Hashtable;

/**
 * Runnable to Load Level Data
 */
public final class LevelLoadRunnable implements Runnable {
    private final GameCanvas canvas;
    private final Hashtable data;
    private final CanvasTask loadTask;

    /**
     * Default Constructor
     * @param canvas Canvas to load the level into
     * @param data Saved data handed to the level
     */
    public LevelLoadRunnable ( GameCanvas canvas, Hashtable data ) {
        this.canvas = canvas;
        this.data = data;
        // Built once, with this runnable as sender, targeting the secondary queue.
        loadTask = new CanvasTask( this,  TaskQueues.getInstance().secondaryQueue );
    }

    /**
     * Loads Level Resources
     */
    @Override
    public final void run() {
        try {
            // Clears the sink before and after; an exception skips every later step, including
            // resume and dispatch.
            ErrorSink.report ( null );
            DisplayItems items = DisplayItems.getInstance();

            // 1st Step
            canvas.initialize( items.display, Ticker.getInstance () );

            // 2nd Step
            canvas.prepare();

            // 3rd Step
            canvas.setScreen( canvas.getCurrentScreen() );

            // 4th Step
            canvas.getLevelLoader()
                  .loadStartParams( data );

            // 5th Step
            canvas.resume();

            // 6th Step
            TaskDispatcher.getInstance().dispatch( loadTask );

            // Level data is loaded before resume, and the task is dispatched only after resume.
            ErrorSink.report ( null );
        } catch (Exception exception) {
            ErrorSink.report( ErrorInfo.create ( "Exception", this,  "run", exception ) );
        }
    }
}
