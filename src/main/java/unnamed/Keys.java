/*
 * isPressed only compares the action with the fire key's id; it reads no key state.
 */
package unnamed;

/**
 * Tells the game action that confirms a text entry (Fire).
 */
public final class Keys {
    private static final Keys instance = new Keys();

    public static Keys getInstance() {
        return instance;
    }

    public final boolean isPressed(int action) {
        return action == GameKeys.getInstance().fire.getId();
    }
}
