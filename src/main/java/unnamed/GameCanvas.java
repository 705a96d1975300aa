/*
 * Canvas whose startGame and restartGame pause the ticker and hand loading to a runnable on
 * ThreadRunner. Those runnables call back into createScreen through getCurrentScreen, or into
 * createDefaultScreen.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Defines a custom {@link CanvasBase}
 */
public class GameCanvas extends CanvasBase {
    protected Screen createScreen (ScreenConfig config) {
        try {
            // The checked Exception escapes undeclared through rethrow, so a subclass must
            // override this method to supply a screen.
            throw new Exception( "Not Implemented" );
        } catch ( Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    protected Screen createDefaultScreen() {
        try {
            throw new Exception( "Not Implemented" );
        } catch ( Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    protected final Screen getCurrentScreen() {
        // Builds a fresh screen from the current config on every call.
        return createScreen( getScreenConfig() );
    }

    @Override
    public final synchronized void startGame() {
        ErrorSink.report( null );

        Ticker.getInstance().pause();
        ThreadRunner.getInstance().execute( new StartGameRunnable( this ) );
    }

    @Override
    public final synchronized void restartGame() {
        ErrorSink.report( null );

        Ticker.getInstance().pause();
        Hashtable savedState = getSavedState();
        // The saved state is cleared before the loader runs, so that state is handed off only
        // once.
        setSavedState( null );
        ThreadRunner.getInstance().execute( new LevelLoadRunnable( this, savedState ) );

        ErrorSink.report ( null );
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow ( Throwable thrown ) throws T {
        // The cast to T is erased, so the Throwable is thrown unchanged; T is inferred as
        // RuntimeException at call sites, which lets checked exceptions pass undeclared.
        throw (T) thrown;
    }
}
