/*
 * Singleton of five distinct PickupType objects; PickupType defines no equality, so a kind is
 * recognised only by being this exact object, and all code must use the fields of this one
 * instance.
 */
package unnamed;

/**
 * The pickup kinds: the four round-based ones are counted in a car's HUD slots.
 */
public final class PickupTypes {
    private static final PickupTypes instance = new PickupTypes();
    public final PickupType roundBasedFirst = new PickupType();
    public final PickupType roundBasedSecond = new PickupType();
    public final PickupType roundBasedThird = new PickupType();
    public final PickupType roundBasedFourth = new PickupType();
    public final PickupType specialTrigger = new PickupType();

    public static PickupTypes getInstance() {
        return instance;
    }
}
