/*
 * A key whose single id serves as both its code and its table index, so getIndex and getCode
 * always agree.
 */
package unnamed;

/**
 * A key: its id is its code (Android keycode for device keys, the game's code for game keys) and
 * its index in the key table.
 */
public class KeyBase extends InputAction {
    public KeyBase(int id, String name) {
        super(id, name);
    }

    public final int getIndex() {
        return getId();
    }

    public final int getCode() {
        return getId();
    }
}
