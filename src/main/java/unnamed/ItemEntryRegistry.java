/*
 * A single shared instance whose public, mutable currentEntry starts null and has no locking.
 */
package unnamed;

/**
 * Holds the setting entry that is being changed now.
 */
public final class ItemEntryRegistry {
    private static final ItemEntryRegistry instance = new ItemEntryRegistry();
    public ItemEntry currentEntry;

    public static ItemEntryRegistry getInstance() {
        return instance;
    }
}
