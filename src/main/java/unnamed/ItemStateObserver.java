/*
 * The default method routes list activations into onItemStateChanged, so implementers write only
 * one callback.
 */
package unnamed;

/**
 * Told when the state of a form item changes; an activated list item is such a change.
 */
public interface ItemStateObserver extends ItemSelectionListener {
    void onItemStateChanged(Component component);

    @Override
    default void onItemSelected(ListItem item) {
        onItemStateChanged(item);
    }
}
