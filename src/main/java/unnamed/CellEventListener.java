/*
 * Single-method listener interface receiving each CellPositionEvent.
 */
package unnamed;

/**
 * Told first of each cell position event.
 */
public interface CellEventListener {
    void onEvent(CellPositionEvent event);
}
