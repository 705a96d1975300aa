/*
 * Gathers the game keys that other classes bind to under role names, all taken from the GameKeys
 * singleton, plus a code-0 key for no mapping and two constants of 1. One shared instance is built
 * when the class loads. Several roles name the same key: fire serves selection, binding1, the z
 * axis and the button, and up serves both the default and negative y. isTouchEnabled reads the
 * game board state rather than any field here.
 */
package unnamed;

/**
 * The game keys the game's parts use: none (unmapped), list selection, the gamepad buttons
 * bound on newer devices, the sensor axes, the level cheats, and the speed steps.
 */
public final class InputSettings {
    private static final InputSettings instance = new InputSettings();
    /**
     * Must stay above the key fields that read it, because instance fields initialize in source
     * order.
     */
    private final GameKeys keys = GameKeys.getInstance();
    /**
     * KeyTable.lookup returns this key when a keycode has no mapping.
     */
    public final GameKey emptyKey = new GameKey(0, "None");
    public final GameKey defaultKey = keys.up;
    public final GameKey selectKey = keys.fire;
    public final GameKey confirmKey = keys.gameA;
    public final GameKey activateKey = keys.num[5];
    public final GameKey binding1 = keys.fire;
    public final GameKey binding2 = keys.gameA;
    public final GameKey binding3 = keys.gameB;
    public final GameKey binding4 = keys.gameC;
    public final GameKey binding7 = keys.num[7];
    public final GameKey binding8 = keys.num[9];
    public final GameKey binding9 = keys.pound;
    public final GameKey binding10 = keys.star;
    public final GameKey binding11 = keys.num[1];
    public final GameKey binding12 = keys.num[3];
    public final GameKey xNegativeKey = keys.left;
    public final GameKey xPositiveKey = keys.right;
    public final GameKey yNegativeKey = keys.up;
    public final GameKey yPositiveKey = keys.down;
    public final GameKey zKey = keys.fire;
    public final GameKey buttonKey = keys.fire;
    public final GameKey levelDownKey = keys.gameC;
    public final GameKey levelUpKey = keys.gameD;
    public final int shift = 1;
    public final int step = 1;

    public static InputSettings getInstance() {
        return instance;
    }

    /**
     * True while the touch UI is on (Touch UI > Touch Enabled, started by default): the car then
     * takes analog input (tilt, stick, touch), which the keys move too; otherwise keys drive.
     */
    public boolean isTouchEnabled() {
        // Asked on each call, so the answer follows the board state as it changes; nothing is
        // cached here.
        return GameBoardState.getInstance().isActive();
    }
}
