/*
 * Key names come from the current player's input mapping at each call. The is methods compare by
 * identity with the GameKeys singleton's fields, so only those exact instances match.
 */
package unnamed;

/**
 * Names device keys and tells which game key an input action is.
 */
public final class GameKeyHelper {
    private static final GameKeyHelper instance = new GameKeyHelper();

    public static GameKeyHelper getInstance() {
        return instance;
    }

    public static String getKeyName(int keyCode) {
        return GameInputConfig.getInstance().getCurrent().getInputMapping().getInput(keyCode).getName();
    }

    public boolean isUp(InputAction action) {
        return action == GameKeys.getInstance().up;
    }

    public boolean isDown(InputAction action) {
        return action == GameKeys.getInstance().down;
    }

    public boolean isFire(InputAction action) {
        return action == GameKeys.getInstance().fire;
    }
}
