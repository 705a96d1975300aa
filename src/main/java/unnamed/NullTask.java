/*
 * A Runnable whose run does nothing, shared as one instance so holders can always call run without
 * checking for null.
 */
package unnamed;

/**
 * The shared task that does nothing: what ItemDispatcher holds when it holds no task.
 */
public final class NullTask implements Runnable {
    private static final NullTask instance = new NullTask();

    public static NullTask getInstance() {
        return instance;
    }

    @Override
    public final void run() {
    }
}
