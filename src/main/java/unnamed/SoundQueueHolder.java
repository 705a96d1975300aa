package unnamed;

/**
 * Holds the one SoundQueue shared by all callers.
 */
public final class SoundQueueHolder {
    private static final SoundQueue instance = new SoundQueue();

    public static SoundQueue getInstance() {
        return instance;
    }
}
