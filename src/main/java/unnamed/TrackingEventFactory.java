/*
 * EventFactory that returns a new TrackingEvent on each create call.
 */
package unnamed;

public final class TrackingEventFactory implements EventFactory
{
	@Override
	public final Event create()
	{
		return new TrackingEvent();
	}
}
