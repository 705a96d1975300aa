/*
 * Runs a fresh game start on a worker thread. It initializes the canvas and sets its default
 * screen, then dispatches a task for the primary queue and finally resumes the canvas.
 */
package unnamed;

/**
 * Definition for the Start Game Method
 */
public final class StartGameRunnable implements Runnable {
    private final GameCanvas canvas;
    private final CanvasTask task;

    public StartGameRunnable ( GameCanvas canvas ) {
        this.canvas = canvas;
        // The task's sender is the canvas itself.
        task = new CanvasTask( this.canvas, TaskQueues.getInstance().primaryQueue );
    }

    @Override
    public final void run() {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append( "Start: GameCanvasRunnableInterface" );

            ErrorSink.report ( null );

            DisplayItems displayItems = DisplayItems.getInstance();

            canvas.initialize( displayItems.display, Ticker.getInstance () );
            // createDefaultScreen must be overridden, or its exception lands in the catch below.
            canvas.setScreen( canvas.createDefaultScreen() );
            // The task is dispatched before resume, so listeners run while the canvas is still
            // paused.
            TaskDispatcher.getInstance().dispatch( task );
            canvas.resume();
            ErrorSink.report ( null );
        } catch ( Exception exception ) {
            ErrorSink.report( ErrorInfo.create ( "Exception", this, "run", exception ) );
        }
    }
}
