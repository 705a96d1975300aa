/*
 * execute queues a job and starts the worker on first use; the worker takes jobs in order through
 * next and runs each outside the lock, so execute never waits for a running job.
 */
package unnamed;

/**
 * Runs jobs (game start, level load) one after another on one background thread.
 */
public final class ThreadRunner {
    private static final ThreadRunner instance = new ThreadRunner();
    private final ObjectList jobs = new ObjectList();
    private Thread thread;

    public static ThreadRunner getInstance() {
        return instance;
    }

    public synchronized void execute(Runnable runnable) {
        jobs.add(runnable);
        if (thread == null) {
            thread = new Thread("ThreadRunner") {
                @Override
                public void run() {
                    try {
                        while (true) {
                            next().run();
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and lets the worker end.
                        Thread.currentThread().interrupt();
                    }
                }
            };
            // A daemon thread does not keep the process alive once other threads end.
            thread.setDaemon(true);
            thread.start();
        }
        // Wakes the worker if it is waiting in next for a job.
        notify();
    }

    /** Waits for the next job; the thread waits here while there is none. */
    private synchronized Runnable next() throws InterruptedException {
        while (jobs.size() == 0) {
            wait();
        }
        return (Runnable) jobs.removeAt(0);
    }
}
