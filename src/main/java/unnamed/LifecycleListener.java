/*
 * Callbacks for a screen being attached to a context and for an option item's state changing.
 */
package unnamed;

/**
 * Told when a game screen is attached to its owner and when an option item changes.
 */
public interface LifecycleListener {
    void onAttach(Context context);

    void onItemStateChanged(ItemState state);
}
