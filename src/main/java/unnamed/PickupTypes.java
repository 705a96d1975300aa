package unnamed;

/**
 * The pickup kinds: the four round-based ones are counted in a car's HUD slots.
 */
public final class PickupTypes {
    private static final PickupTypes instance = new PickupTypes();
    public final PickupType roundBasedFirst = new PickupType("First");
    public final PickupType roundBasedSecond = new PickupType("Second");
    public final PickupType roundBasedThird = new PickupType("Third");
    public final PickupType roundBasedFourth = new PickupType("Fourth");
    public final PickupType specialTrigger = new PickupType("Special");

    public static PickupTypes getInstance() {
        return instance;
    }
}
