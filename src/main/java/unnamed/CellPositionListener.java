package unnamed;

/**
 * Receives cell position events from the base dispatcher.
 */
public interface CellPositionListener extends Listener {
	public void onCellPositionEvent(CellPositionEvent event);
}
