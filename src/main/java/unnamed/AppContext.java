/*
 * One shared holder of the Android context. getContext returns null until setContext is called,
 * and each later call replaces the stored context.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the Android context; the activity sets it in onCreate before any game code runs.
 */
public final class AppContext {
    private static final AppContext instance = new AppContext();
    private Context context;

    public static AppContext getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
