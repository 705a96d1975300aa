package unnamed;

public final class EventDispatcher2
{
	private static EventDispatcher2 instance;
	private ObjectList queue;
	public static EventDispatcher2 getInstance()
	{
		return EventDispatcher2.instance;
	}
	public final void postEvent()
	{
		// Queues a factory, not an event. Each TrackingEvent is created only when the factory's
		// create runs.
		this.queue.add(new TrackingEventFactory());
	}
	static
	{
		EventDispatcher2.instance = new EventDispatcher2();
	}
	public EventDispatcher2()
	{
		this.queue = new ObjectList(20);
	}
}
