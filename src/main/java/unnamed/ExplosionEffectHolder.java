package unnamed;

/**
 * Holder class for the Explosion Pool
 */
public final class ExplosionEffectHolder {
    /**
     * Storage for {@link ExplosionEffectPool}
     */
    private static ExplosionEffectPool pool;

    static {
        // Created when the class loads, so MineDropPickup can read it in its constructor.
        pool = new ExplosionEffectPool();
    }

    /**
     * Gets the Storage for {@link ExplosionEffectPool}
     * @return Pool Reference
     */
    public static ExplosionEffectPool getPool () {
        return pool;
    }

    /**
     * Initializes Pool Resources
     * @param factory Source of the locations for the pooled sprites
     */
    public static void initPool ( GaugeFactory factory ) {
        // The shared pickup is made first, then 20 sprites are added; a second call replaces the
        // pickup and adds 20 more.
        MineDropPickup.initSharedPickup();
        pool.populate( new MineDropFactory( factory ), 20 );
    }
}
