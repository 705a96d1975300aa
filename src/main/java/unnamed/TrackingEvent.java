/*
 * Event bound to the shared TrackingEventHandler, whose process does nothing. toString prints a
 * heading followed by the event's layer field.
 */
package unnamed;

public final class TrackingEvent extends Event
{
	private Layer layer;
	@Override
	public final String toString()
	{
		final LogBuilder logBuilder = new LogBuilder();
		logBuilder.append("TrackingEvent: \n");
		logBuilder.append("LayerInterface: ");
		logBuilder.append(this.layer);
		return logBuilder.toString();
	}
	public TrackingEvent()
	{
		super(TrackingEventHandler.getInstance());
	}
}
