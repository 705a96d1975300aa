/*
 * Callback that receives the list item that was activated.
 */
package unnamed;

/**
 * Told when a list item is activated (select key or touch).
 */
public interface ItemSelectionListener {
    void onItemSelected(ListItem item);
}
