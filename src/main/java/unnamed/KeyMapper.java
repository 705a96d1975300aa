/*
 * Passes game key events out to registered PlayerInputs. One shared mapper takes the keys of every
 * device, and forKey lazily makes one mapper per device id, kept in a static table. register calls
 * onItemAdded on each listener and unregister calls onItemRemoved; all returns every per-device
 * mapper followed by the shared one.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Hands each game key event to the inputs listening: getInstance() takes the keys of every
 * device, forKey(id) those of one device. register is a key going down, unregister going up.
 */
public final class KeyMapper {
    private static final KeyMapper instance = new KeyMapper();
    /**
     * Static methods lock the class, so the check and the put in forKey happen together and each
     * device id gets exactly one mapper.
     */
    private static final Hashtable devices = new Hashtable();
    private final ObjectList listeners = new ObjectList();

    public static KeyMapper getInstance() {
        return instance;
    }

    public static synchronized KeyMapper forKey(int deviceId) {
        Integer key = Integer.valueOf(deviceId);
        KeyMapper mapper = (KeyMapper) devices.get(key);
        if (mapper == null) {
            mapper = new KeyMapper();
            devices.put(key, mapper);
        }
        return mapper;
    }

    static synchronized KeyMapper[] all() {
        // The array has one slot more than the table holds. toArray fills the first slots and the
        // shared mapper goes last; for example, two devices give three entries, with the shared
        // mapper at index 2.
        KeyMapper[] mappers = new KeyMapper[devices.size() + 1];
        devices.values().toArray(mappers);
        mappers[mappers.length - 1] = instance;
        return mappers;
    }

    public synchronized void addListener(PlayerInput input) {
        // Adding the same listener twice is ignored, so each listener gets an event once per
        // mapper.
        if (!listeners.contains(input)) {
            listeners.add(input);
        }
    }

    public synchronized void removeListener(PlayerInput input) {
        listeners.remove(input);
    }

    synchronized PlayerInput[] getListeners() {
        return (PlayerInput[]) listeners.toArray(new PlayerInput[listeners.size()]);
    }

    public void register(InputBinding binding) {
        // The snapshot is taken under the lock and then called without it, so a listener that adds
        // or removes itself inside its callback leaves this loop unchanged.
        PlayerInput[] inputs = getListeners();
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].onItemAdded(binding);
        }
    }

    public void unregister(InputBinding binding) {
        PlayerInput[] inputs = getListeners();
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].onItemRemoved(binding);
        }
    }

    /**
     * The game key code (J2ME action) a device keycode is mapped to, 0 if none.
     */
    public int getAction(int keyCode) {
        return GameKeys.getAction(keyCode);
    }
}
