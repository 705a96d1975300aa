/*
 * Registers player inputs with the default KeyMapper or with a per-device one, and removes them
 * from every mapper. It also forwards pointer presses and resets every registered input.
 */
package unnamed;

/**
 * Joins player inputs to the game key events: add for every device, add with an id for one
 * device. It also hands them the pointer presses and resets them all at game over.
 */
public final class InputManager {
    private static final InputManager instance = new InputManager();

    public static InputManager getInstance() {
        return instance;
    }

    public void add(PlayerInput input) {
        KeyMapper.getInstance().addListener(input);
    }

    public void add(PlayerInput input, int deviceId) {
        KeyMapper.forKey(deviceId).addListener(input);
    }

    public void remove(PlayerInput input) {
        KeyMapper[] mappers = KeyMapper.all();
        for (int i = 0; i < mappers.length; i++) {
            mappers[i].removeListener(input);
        }
    }

    public void pointerPressed(int x, int y) {
        // Only inputs on the default mapper get pointer presses; inputs added with a device id
        // alone are not told.
        PlayerInput[] inputs = KeyMapper.getInstance().getListeners();
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].onPointer(x, y);
        }
    }

    public void reset() {
        // An input registered with several mappers is reset once for each mapper.
        KeyMapper[] mappers = KeyMapper.all();
        for (int i = 0; i < mappers.length; i++) {
            PlayerInput[] inputs = mappers[i].getListeners();
            for (int j = 0; j < inputs.length; j++) {
                inputs[j].reset();
            }
        }
    }
}
