package unnamed;

/**
 * Receives each CanvasTask that TaskDispatcher delivers.
 */
public interface TaskListener extends GameListener {
    /**
     * Event Handler for TaskDispatcher
     * @param task Delivered task
     */
    void onTask ( CanvasTask task );
}
