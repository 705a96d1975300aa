package unnamed;

/**
 * Static Holder for Common {@link TaskQueue}'s
 */
public final class TaskQueues {
    /**
     * Reference to {@link TaskQueues}
     */
    private static TaskQueues instance = new TaskQueues();
    /**
     * Storage for Queue Slot #1
     */
    public final TaskQueue primaryQueue = new TaskQueue ();
    /**
     * Storage for Queue Slot #2
     */
    public final TaskQueue secondaryQueue = new TaskQueue ();
    /**
     * Storage for Queue Slot #3
     */
    public final TaskQueue tertiaryQueue = new TaskQueue ();

    /**
     * Default Constructor
     */
    private TaskQueues () {}

    /**
     * Returns reference to the object.
     * @return reference
     */
    public static TaskQueues getInstance () {
        // StartGameRunnable targets primaryQueue and LevelLoadRunnable secondaryQueue.
        return instance;
    }
}
