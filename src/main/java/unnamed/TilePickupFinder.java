/*
 * Looks up an entity's tiles, which must all be TextParts, starting at index 0. It can find a held
 * pickup or add a collected pickup's amount to its slot.
 */
package unnamed;

public final class TilePickupFinder {
    private final GameEntity owner;
    private final int startIndex;

    public TilePickupFinder ( GameEntity owner ) {
        this.owner = owner;
        startIndex = 0;
    }

    public final TextPart findFirstWithCount () {
        int count = 0;
        // getTiles must be non-null, or a NullPointerException is thrown here.
        int length = owner.getTiles().length;
        for ( int i = startIndex; i < length; ++i ) {
            TextPart tile = (TextPart) owner.getTiles()[i];
            if ( tile.getCount() > 0 ) {
                if ( count == 0 )
                    return tile;

                ++count;
            }
        }
        return null;
    }

    public final TextPart findByTypes ( PickupType[] types ) {
        int length = owner.getTiles().length;
        // The tile loop is outer, so the first matching tile in tile order wins whatever the order
        // of types; an empty types array returns null.
        for ( int i = startIndex; i < length; ++i ) {
            TextPart tile = (TextPart) owner.getTiles()[i];
            PickupItem type = (PickupItem) tile.getSource();
            // Types are checked from the last one to the first
            for ( int j = types.length - 1; j >= 0; --j ) {
                if ( type.getType() == types[j] && tile.getCount() > 0 )
                    return tile;
            }
        }
        return null;
    }

    public final void doPickup ( Collectable pickup ) {
        try {
            PickupItem item = pickup.getItem();
            PickupType type = item.getType();
            PickupTypes types = PickupTypes.getInstance();
            if ( type == types.roundBasedFirst
              || type == types.roundBasedSecond
              || type == types.roundBasedThird
              || type == types.roundBasedFourth ) {
                // The slot is chosen by the item's offset, and tile.getCount() is raised by
                // getAmount(). Example: a MineDropPickup with amount 3 on a count of 2 gives 5.
                int index = item.getSlotOffset() + startIndex;
                TextPart tile = (TextPart) owner.getTiles()[index];
                int count = tile.getCount();
                tile.setCount( item.getAmount() + count );
            } else if ( item.getType() == types.specialTrigger )
                GameEntity.triggerSpecialB();

            // Any exception above skips this call, so the pickup stays uncollected and the error
            // is only logged.
            pickup.collect();
        } catch ( Exception e) {
            ExceptionLogger.log ( "Exception", this, "doPickup", e );
        }
    }

    public final int getStartIndex () {
        return startIndex;
    }
}
