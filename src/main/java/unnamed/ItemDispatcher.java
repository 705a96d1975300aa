/*
 * One shared, synchronized list of tasks. add appends, clear empties, and getState returns the
 * newest task; it never returns null, because an empty list yields NullTask.
 */
package unnamed;

/**
 * Records the pause and resume tasks of a game for its replay; getState is the last one recorded
 * (NullTask when none).
 */
public final class ItemDispatcher {
    private static final ItemDispatcher instance = new ItemDispatcher();
    private final ObjectList tasks = new ObjectList();

    public static ItemDispatcher getInstance() {
        return instance;
    }

    public final synchronized void add(Runnable task) {
        tasks.add(task);
    }

    public final synchronized void clear() {
        tasks.clear();
    }

    public final synchronized Runnable getState() {
        // The size check and the get run under the same lock as add and clear, so the list cannot
        // change between them.
        return tasks.size() == 0 ? NullTask.getInstance() : (Runnable) tasks.get(tasks.size() - 1);
    }
}
