/*
 * Carries one game key and reads its code and index from that key on every call, instead of
 * copying them.
 */
package unnamed;

/**
 * A game key event: the key, its code (the game action) and its index (e.g. the analog output it
 * drives). The source that asked for it is not kept.
 */
public class InputBinding {
    private final GameKey key;

    public InputBinding(Object source, GameKey key) {
        this.key = key;
    }

    public final GameKey getKey() {
        return key;
    }

    public final int getCode() {
        return key.getCode();
    }

    public final int getIndex() {
        return key.getIndex();
    }
}
