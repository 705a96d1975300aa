package unnamed;

/**
 * Event naming the queue the receiving TaskListener should use.
 */
public final class CanvasTask extends DispatchEvent{
    /**
     * Reference to the {@link TaskQueue}
     */
    private TaskQueue task;

    public CanvasTask (Object sender, TaskQueue task) {
        super ( sender );
        this.task = task;
    }

    public final TaskQueue getTask() {
        return task;
    }
}
