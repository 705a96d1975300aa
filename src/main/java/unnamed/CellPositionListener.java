/*
 * Callback for listeners registered with the dispatcher's base EventSource.
 */
package unnamed;

public interface CellPositionListener extends EventListener {
	public void onCellPositionEvent(CellPositionEvent event);
}
