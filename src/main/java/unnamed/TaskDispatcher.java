package unnamed;

/**
 * Every listener must be a TaskListener and every event a CanvasTask, or delivery fails its cast.
 */
public final class TaskDispatcher extends EventChannel {
    private static final TaskDispatcher instance = new TaskDispatcher ();

    private TaskDispatcher () { }

    public static TaskDispatcher getInstance () {
        return instance;
    }

    /**
     * Casts the event and calls the handler
     * @param event Original Event
     * @param listener Listener to Handle the Event.
     */
    @Override
    protected final void deliver (DispatchEvent event, GameListener listener) {
        ((TaskListener) listener).onTask ( (CanvasTask) event );
    }
}
