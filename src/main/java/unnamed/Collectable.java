package unnamed;

/**
 * A pickup lying on the track; isActive tells whether it has been collected.
 */
public interface Collectable {
    PickupItem getItem();

    void collect();

    boolean isActive();
}
