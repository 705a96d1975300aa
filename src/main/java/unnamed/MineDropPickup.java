package unnamed;

import java.util.Hashtable;

/**
 * Pickup for when dropping a {@link MineDropExplosionSprite}
 */
public final class MineDropPickup extends PickupItem {
    /**
     * Null until initSharedPickup runs.
     */
    private static PickupItem sharedPickup;
    private final ExplosionEffectPool pool;
    private final EffectTiming timing;
    private final ResourceIds resourceIds;

    private MineDropPickup () {
        // Typed roundBasedSecond, so TilePickupFinder.doPickup treats it as round-based.
        super(PickupTypes.getInstance().roundBasedSecond, IconFactory.create( ResourceLoader.getInstance().loadImage( "/mine_drop_icon_20_by_20.png" ).getImage(), 10, 10 ), ResourceLoader.getInstance().loadImage( "/mine_drop_20_by_20.png" ).getImage() );

        pool = ExplosionEffectHolder.getPool();
        timing = new EffectTiming( 0,  8000, (short) 10);
        resourceIds = ResourceIds.getInstance();
    }

    /**
     * Initializes the Static Shared Object
     */
    public static void initSharedPickup () {
        sharedPickup = new MineDropPickup();
    }

    /**
     * Gets the Static Shared Object
     * @return The static values
     */
    public static PickupItem getSharedPickup() {
        return sharedPickup;
    }

    @Override
    public final int getAmount () {
        return 3;
    }

    /**
     * Factory method that creates the object
     * @param table Holds the dropping object and a value
     * @param x Starting X position
     * @param y Starting Y Position
     * @param z Third coordinate
     * @return Generated Object
     */
    @Override
    public final Part createPart (Hashtable table, int x, int y, int z) {
        PooledObject spriteItem = (PooledObject)table.get ( resourceIds.getKey( 0 ) );
        Integer value = (Integer)table.get ( resourceIds.getKey( 1 ) );
        return pool.obtain( spriteItem, x, y, z, (short) value.intValue(), timing, (ScoreSink) spriteItem );
    }
}
