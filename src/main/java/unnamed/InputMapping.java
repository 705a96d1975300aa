/*
 * Maps Android keycodes to game keys in a Hashtable filled on first use: defaults first, then
 * registered mappings, then the saved mapping if it reads back. Lookups and reassignments call
 * ensureLoaded first, and each reassign writes the whole table to the store. A keycode with no
 * registered key gets a cached placeholder Input.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The player's controls: which device keys (Android keycodes) drive which game key. Starts with
 * the defaults, then the saved mapping (none without a store name); each reassignment is saved at
 * once.
 */
public final class InputMapping implements KeyMappingSink {
    private final String storeName;
    /** Integer keycode -> game key. */
    private final Hashtable gameKeys = new Hashtable();
    /**
     * Placeholder Inputs made by getInput, one per keycode, so the same object comes back each
     * time.
     */
    private final Hashtable inputs = new Hashtable();
    private boolean loaded;

    public InputMapping(String storeName) {
        this.storeName = storeName;
    }

    private synchronized void ensureLoaded() {
        if (!loaded) {
            // The flag is set before loading, so a call made while defaults are being set returns
            // at once, and a failed load is not retried.
            loaded = true;
            setDefaults();
            load();
        }
    }

    private void setDefaults() {
        GameKeys keys = GameKeys.getInstance();
        gameKeys.clear();
        // Pairs of device keycode and game code, looked up with byCode.
        int[][] defaults = {{19, 1}, {20, 6}, {21, 2}, {22, 5}, {23, 8}, {66, 8}, {62, 8}, {51, 1}, {47, 6},
                {29, 2}, {32, 5}, {17, 42}, {18, 35}};
        for (int i = 0; i < defaults.length; i++) {
            add(defaults[i][0], keys.byCode(defaults[i][1]));
        }
        for (int i = 0; i < 10; i++) {
            // Keycodes 7 to 16 drive num[0] to num[9], in order.
            add(7 + i, keys.num[i]);
        }
        KeyMappingRegistry.registerMappings(this);
    }

    @Override
    public synchronized void addMapping(GameKey gameKey, GameKey deviceKey) {
        if (gameKey != null && deviceKey.getId() != 0) {
            add(deviceKey.getId(), gameKey);
        }
    }

    private void add(int keyCode, GameKey gameKey) {
        // put replaces any earlier game key for the keycode, so a keycode drives at most one game
        // key.
        gameKeys.put(Integer.valueOf(keyCode), gameKey);
    }

    /** The game key a device keycode drives, or null. */
    public GameKey getGameKey(int keyCode) {
        ensureLoaded();
        return (GameKey) gameKeys.get(Integer.valueOf(keyCode));
    }

    /** The device key object shown for a keycode. */
    public synchronized Input getInput(int keyCode) {
        // A registered key wins over the placeholder.
        Input input = KeyRegistry.getInstance().find(keyCode);
        if (input == null) {
            input = (Input) inputs.get(Integer.valueOf(keyCode));
            if (input == null) {
                input = new Input(keyCode, "KEY " + keyCode);
                inputs.put(Integer.valueOf(keyCode), input);
            }
        }
        return input;
    }

    /** The device keys bound to a game key, in keycode order. */
    public synchronized ObjectList getInputs(GameKey gameKey) {
        ensureLoaded();
        ObjectList list = new ObjectList();
        // Only keycodes 0 to 511 are scanned; a key bound outside that range is never listed.
        for (int code = 0; code < 512; code++) {
            if (gameKeys.get(Integer.valueOf(code)) == gameKey) {
                list.add(getInput(code));
            }
        }
        return list;
    }

    /** The game keys bound to a key. */
    public ObjectList getActions(Input key) {
        ObjectList list = new ObjectList();
        GameKey gameKey = getGameKey(key.getId());
        if (gameKey != null) {
            list.add(gameKey);
        }
        return list;
    }

    /** Makes keyCode the only key of gameKey (taking it from any other game key) and saves. */
    public synchronized void reassign(GameKey gameKey, int keyCode) {
        ensureLoaded();
        Enumeration codes = gameKeys.keys();
        while (codes.hasMoreElements()) {
            Object code = codes.nextElement();
            // Every keycode bound to this game key is dropped first; for example, {19→up, 51→up}
            // followed by reassign(up, 33) leaves just {33→up}.
            if (gameKeys.get(code) == gameKey) {
                gameKeys.remove(code);
            }
        }
        add(keyCode, gameKey);
        save();
    }

    private void save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Format: an entry count, then a keycode and a game key id for each entry.
            out.writeInt(gameKeys.size());
            Enumeration codes = gameKeys.keys();
            while (codes.hasMoreElements()) {
                Integer code = (Integer) codes.nextElement();
                out.writeInt(code.intValue());
                out.writeInt(((GameKey) gameKeys.get(code)).getId());
            }
            OptionsStore.write(storeName, bytes);
        } catch (Exception e) {
            // Failures are reported, not thrown, so the mapping in memory stays changed even when
            // the write fails.
            ErrorSink.report(ErrorInfo.create("Exception", this, "save", e));
        }
    }

    private void load() {
        // With no store name, or nothing stored, the defaults stay.
        DataInputStream in = storeName == null ? null : OptionsStore.read(storeName);
        if (in == null) {
            return;
        }
        try {
            Hashtable saved = new Hashtable();
            for (int i = in.readInt(); i > 0; i--) {
                int code = in.readInt();
                // Saved entries whose code matches no game key are skipped.
                GameKey gameKey = GameKeys.getInstance().byCode(in.readInt());
                if (gameKey != null) {
                    saved.put(Integer.valueOf(code), gameKey);
                }
            }
            // The table is replaced only after every entry has been read, so truncated data leaves
            // the defaults in place.
            gameKeys.clear();
            gameKeys.putAll(saved);
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "load", e));
        }
    }
}
