/*
 * Immutable holder of an option item's name, passed to LifecycleListener.onItemStateChanged.
 */
package unnamed;

/**
 * An option item whose state changed, known by its name.
 */
public class ItemState {
    private final String name;

    public ItemState(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
