/*
 * A static table of 256 key slots indexed by code, plus lookup, which asks the current game
 * config's input mapping for a device keycode's game key.
 */
package unnamed;

/**
 * The keys by code (every GameKey stores itself in keys; last one wins) and the lookup of a
 * device keycode to the game key it drives in the player's input mapping.
 */
public final class KeyTable {
    /**
     * Public and mutable. Codes outside 0 to 255 have no slot, and KeyRegistry.find checks that
     * range.
     */
    public static KeyBase[] keys = new KeyBase[256];
    private static final KeyTable instance = new KeyTable();

    public static KeyTable getInstance() {
        return instance;
    }

    public GameKey lookup(int keyCode) {
        GameKey key = GameInputConfig.getInstance().getCurrent().getInputMapping().getGameKey(keyCode);
        // Never returns null: an unmapped code gives InputSettings.emptyKey.
        return key == null ? InputSettings.getInstance().emptyKey : key;
    }
}
