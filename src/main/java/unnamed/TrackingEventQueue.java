/*
 * Keeps one static instance, created in the static block. postEvent appends a new
 * TrackingEventFactory to an ObjectList built with the argument 20.
 */
package unnamed;

public final class TrackingEventQueue
{
	private static TrackingEventQueue instance;
	private ObjectList queue;
	public static TrackingEventQueue getInstance()
	{
		return TrackingEventQueue.instance;
	}
	public final void postEvent()
	{
		// Queues a factory, not an event. Each TrackingEvent is created only when the factory's
		// create runs.
		this.queue.add(new TrackingEventFactory());
	}
	static
	{
		TrackingEventQueue.instance = new TrackingEventQueue();
	}
	public TrackingEventQueue()
	{
		this.queue = new ObjectList(20);
	}
}
