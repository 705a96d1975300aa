package unnamed;

public final class TrackingEventHandler extends EventHandler
{
	private static final TrackingEventHandler instance;
	public static TrackingEventHandler getInstance()
	{
		return TrackingEventHandler.instance;
	}
	/**
	 * Handles tracking events by doing nothing, so dispatching one has no effect.
	 */
	@Override
	protected final void handle(final Event event,final EventContext eventContext)
	{
	}
	private TrackingEventHandler()
	{
	}
	static
	{
		instance = new TrackingEventHandler();
	}
}
