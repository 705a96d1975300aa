package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs jobs (game start, level load) one after another on one background thread.
 */
public final class ThreadRunner {
    private static final ThreadRunner instance = new ThreadRunner();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ThreadRunner");
        thread.setDaemon(true);
        return thread;
    });

    public static ThreadRunner getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
