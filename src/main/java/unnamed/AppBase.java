/*
 * initialize sizes the Screen singleton from the display metrics of the AppContext context, so
 * setContext must have run first. onStart counts starts in a static field, which outlives each
 * AppBase instance but not the process. The start state defaults to noGameState.
 */
package unnamed;

import android.util.DisplayMetrics;

/**
 * The application's start: initialize sizes the device screen, then the manager starts the
 * game in the start state. The stage counts starts in this process (0 = not started yet).
 */
public abstract class AppBase {
    private static int stage;

    public void initialize() {
        DisplayMetrics metrics = AppContext.getInstance().getContext().getResources().getDisplayMetrics();
        Screen.getInstance().setSize(metrics.widthPixels, metrics.heightPixels);
    }

    public final int getStage() {
        return stage;
    }

    public final AppManager getManager() {
        return AppManager.getInstance();
    }

    public GameState getStartState() {
        return GameState.noGameState;
    }

    public void onStart() {
        stage++;
    }
}
