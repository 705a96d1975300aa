package unnamed;

/**
 * A kind of pickup, compared by identity.
 */
public final class PickupType {
}
