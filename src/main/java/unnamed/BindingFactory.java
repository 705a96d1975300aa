/*
 * Hands out one InputBinding per game key code and keeps it in an array indexed by that code, so
 * every later request for the same key returns the same object; the no-argument bind fills that
 * cache for every key in GameKeys before play.
 */
package unnamed;

/**
 * Makes the game key events (InputBinding): one per game key code, made once and reused, so a
 * key's press and release hand out the same event.
 */
public final class BindingFactory {
    private static final BindingFactory instance = new BindingFactory();
    /**
     * One slot per entry of KeyTable.keys; a key code must lie between zero and that length minus
     * one.
     */
    private final InputBinding[] bindings = new InputBinding[KeyTable.keys.length];

    public static BindingFactory getInstance() {
        return instance;
    }

    /**
     * Synchronized so two threads asking for the same key still get one object; the source given
     * on the first call is kept and later sources are ignored.
     */
    public synchronized InputBinding create(Object source, GameKey key) {
        int code = key.getCode();
        if (bindings[code] == null) {
            bindings[code] = new InputBinding(source, key);
        }
        return bindings[code];
    }

    /**
     * An action queued by a driver (AI): held for one tick.
     */
    public KeyBinding create(AnalogListener listener, int code) {
        // Ignores the listener and builds a new KeyBinding on every call, uncached.
        return new KeyBinding(code);
    }

    public InputBinding bind(Object listener, GameKey key) {
        return create(listener, key);
    }

    /**
     * Makes the events of every game key ahead of play.
     */
    public void bind() {
        GameKey[] keys = GameKeys.getInstance().all;
        for (int i = 0; i < keys.length; i++) {
            create(this, keys[i]);
        }
    }
}
