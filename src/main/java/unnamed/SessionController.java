/*
 * Saves a value first to the progress store and then to the stats manager; if the first save
 * throws, the second is skipped.
 */
package unnamed;

import java.io.IOException;

public final class SessionController {
    private static final SessionController INSTANCE = new SessionController();

    public static SessionController getInstance() {
        return INSTANCE;
    }

    public static void save(int value) throws IOException, InterruptedException {
        ErrorSink.report(null);
        ProgressStore store = ProgressStore.getInstance();
        store.save(value);
        StatsManager.getInstance().save(value);
    }
}
