/*
 * find range-checks the code against KeyTable.keys and returns null for negative or too-large
 * codes; an empty slot also gives null.
 */
package unnamed;

/**
 * Finds the device key for a keycode in the key table.
 */
public final class KeyRegistry {
    private static final KeyRegistry instance = new KeyRegistry();

    public static KeyRegistry getInstance() {
        return instance;
    }

    public KeyBase find(int keyCode) {
        return keyCode >= 0 && keyCode < KeyTable.keys.length ? KeyTable.keys[keyCode] : null;
    }
}
