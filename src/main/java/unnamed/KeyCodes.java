/*
 * A single shared instance holding the constant count of action-code slots, 58.
 */
package unnamed;

/**
 * The range of action codes (J2ME game actions and keys '#', '0'..'9'): count slots per car.
 */
public final class KeyCodes {
    private static final KeyCodes instance = new KeyCodes();
    public final int count = 58;

    public static KeyCodes getInstance() {
        return instance;
    }
}
