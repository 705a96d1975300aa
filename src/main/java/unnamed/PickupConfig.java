/*
 * Shared singleton naming which PickupTypes objects stand for the live boost and nitrous oxide;
 * types compare by identity, so it reads them from the single PickupTypes instance.
 */
package unnamed;

/**
 * The kinds of the live boost (used with the mine, kinds 1-3) and of nitrous oxide (kind 4).
 */
public final class PickupConfig {
    private static final PickupConfig instance = new PickupConfig();
    public final PickupType liveBoostType = PickupTypes.getInstance().roundBasedFirst;
    public final PickupType nitrousOxideType = PickupTypes.getInstance().roundBasedFourth;

    public static PickupConfig getInstance() {
        return instance;
    }
}
