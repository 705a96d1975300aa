/*
 * Interface for an object that offers a PickupItem and a collect step.
 */
package unnamed;

/**
 * A pickup lying on the track.
 */
public interface Collectable {
    PickupItem getItem();

    void collect();
}
