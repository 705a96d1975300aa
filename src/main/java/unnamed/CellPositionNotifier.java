/*
 * Publishes a tracker's current cell through the shared dispatcher, refilling one reused event
 * before each fire; a listener that keeps the event will see its cell change later.
 */
package unnamed;

public final class CellPositionNotifier {
	private final CellPositionEventDispatcher dispatcher;
	private final CellPositionEvent event;
	
	public CellPositionNotifier(final Object source) {
		this.dispatcher = CellPositionEventDispatcher.getInstance();
		this.event = new CellPositionEvent(source);
	}
	
	public final void onCellChanged(final CellPositionTracker tracker) {
		this.event.setCell(tracker.getCurrent());
		this.dispatcher.fireEvent(this.event);
	}
}
