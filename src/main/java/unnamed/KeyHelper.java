/*
 * isMovementKey maps the keycode to its game action with GameKeys.getAction, then compares that
 * action with the ids of the up and down keys. The method is static, so no instance is needed to
 * call it.
 */
package unnamed;

/**
 * Tells the keys that move a list selection: those mapped to the Up or Down game key.
 */
public final class KeyHelper {
    private static final KeyHelper instance = new KeyHelper();

    public static KeyHelper getInstance() {
        return instance;
    }

    public static boolean isMovementKey(int keyCode) {
        int action = GameKeys.getAction(keyCode);
        return action == GameKeys.getInstance().up.getId() || action == GameKeys.getInstance().down.getId();
    }
}
