/*
 * load passes each task straight to the shared ThreadRunner's execute, which decides when and on
 * which thread the task runs.
 */
package unnamed;

/**
 * Loads data (e.g. the high score tables) in the background, one load after another.
 */
public final class DataLoader {
    private static final DataLoader instance = new DataLoader();

    public static DataLoader getInstance() {
        return instance;
    }

    public final void load(Runnable task) {
        ThreadRunner.getInstance().execute(task);
    }
}
