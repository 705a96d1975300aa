/*
 * Single shared event handler whose process ignores every event and listener. It is built once
 * when the class is initialized.
 */
package unnamed;

public final class TrackingEventHandler extends BaseEventHandler
{
	private static final TrackingEventHandler instance;
	public static TrackingEventHandler getInstance()
	{
		return TrackingEventHandler.instance;
	}
	@Override
	protected final void process(final BaseEvent event,final BaseEventListener listener)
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
