/*
 * Holds one static SoundQueue, created when the class loads, and returns that same queue to every
 * caller.
 */
package unnamed;

/**
 * The second sound queue (engine and boost sounds), played when the first has nothing to play.
 */
public final class SecondarySoundQueueHolder {
    private static final SoundQueue instance = new SoundQueue();

    public static SoundQueue getInstance() {
        return instance;
    }
}
