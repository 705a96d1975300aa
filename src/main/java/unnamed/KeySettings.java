/*
 * Keeps its own InputMapping, built with null, and answers getAction from it. Unlike
 * KeyTable.lookup, these lookups never go through the current game's mapping.
 */
package unnamed;

/**
 * Looks up the game key a device keycode stands for on the device: the default mapping, which the
 * player's remapping leaves as it is.
 */
public final class KeySettings {
    private static final KeySettings instance = new KeySettings();
    private final InputMapping deviceKeys = new InputMapping(null);

    public static KeySettings getInstance() {
        return instance;
    }

    public InputAction getAction(int keyCode) {
        return deviceKeys.getGameKey(keyCode);
    }
}
