/*
 * Dispatch event that carries its sender and a target TaskQueue, which listeners read through
 * getQueue.
 */
package unnamed;

public final class CanvasTask extends DispatchEvent{
    /**
     * Reference to the {@link TaskQueue}
     */
    private TaskQueue queue;

    public CanvasTask (Object sender, TaskQueue queue) {
        super ( sender );
        this.queue = queue;
    }

    public final TaskQueue getQueue() {
        return queue;
    }
}
