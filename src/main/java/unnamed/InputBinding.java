package unnamed;

/**
 * A game key bound to the object that handles it: the key, its code (the game action) and its
 * index (e.g. the analog output it drives).
 */
public class InputBinding {
    private final Object source;
    private final GameKey key;

    public InputBinding(Object source, GameKey key) {
        this.source = source;
        this.key = key;
    }

    public final Object getSource() {
        return source;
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
