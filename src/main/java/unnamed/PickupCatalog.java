/*
 * Singleton created when the class is first used. Its constructor sets up the explosion pool, the
 * drop managers and the pickup factory pool before registering the three pickup templates, so
 * those pools exist before any pickup is handed out.
 */
package unnamed;

/**
 * The pickup kinds in slot order (live boost, mine, nitrous oxide) and the kind placed next on
 * the track, in turn. Made on first use, it fills the pools of pickups and effects.
 */
public final class PickupCatalog {
    private static final PickupCatalog instance = new PickupCatalog();
    /**
     * The list order defines each kind's slot, which PickupItem.getSlotOffset reads back.
     */
    private final ObjectList templates = new ObjectList();
    /**
     * Starts at -1 so the first getCurrentItem returns index 0.
     */
    private int current = -1;

    private PickupCatalog() {
        final ResourceLoader loader = ResourceLoader.getInstance();
        ExplosionEffectHolder.initPool(new MetricsOffsetsFactory());
        LiveBoostDropManager.load(loader);
        NitrousOxideDropManager.load(loader);
        PickupFactoryHolder.getInstance().populate(new PickupSpriteFactory(), 20);
        templates.add(LiveBoostPickup.getInstance());
        templates.add(MineDropPickup.getSharedPickup());
        templates.add(NitrousOxidePickup.getInstance());
    }

    public static PickupCatalog getInstance() {
        return instance;
    }

    public ObjectList getTemplates() {
        return templates;
    }

    public PickupItem getCurrentItem() {
        // Cycles through the templates: 0, 1, 2, then back to 0. The cast requires every template
        // to be a PickupItem.
        current = (current + 1) % templates.size();
        return (PickupItem) templates.get(current);
    }
}
