/*
 * Single shared RecordKeeper; the private constructor prevents other instances.
 */
package unnamed;

public final class StatsManager extends RecordKeeper {
    private static StatsManager INSTANCE = new StatsManager();

    private StatsManager() {
    }

    public static StatsManager getInstance() {
        return INSTANCE;
    }
}
