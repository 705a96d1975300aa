package unnamed;

/**
 * Looks up the game key a device keycode is mapped to.
 */
public final class KeySettings {
    private static final KeySettings instance = new KeySettings();

    public static KeySettings getInstance() {
        return instance;
    }

    public InputAction getAction(int keyCode) {
        return GameInputConfig.getInstance().getCurrent().getInputMapping().getGameKey(keyCode);
    }
}
