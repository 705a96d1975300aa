/*
 * Builds every game key once in the singleton, including ten digit keys, and lists them in all.
 * byCode searches that list linearly, and getAction maps a device keycode through the current
 * player's mapping.
 */
package unnamed;

/**
 * The game's own keys (the actions the device keys are mapped to), with the J2ME-style codes the
 * game's handlers are indexed by.
 */
public final class GameKeys {
    private static final GameKeys instance = new GameKeys();
    public final GameKey up = new GameKey(1, "Up");
    public final GameKey left = new GameKey(2, "Left");
    public final GameKey right = new GameKey(5, "Right");
    public final GameKey down = new GameKey(6, "Down");
    public final GameKey fire = new GameKey(8, "Fire");
    public final GameKey gameA = new GameKey(9, "Game A");
    public final GameKey gameB = new GameKey(10, "Game B");
    public final GameKey gameC = new GameKey(11, "Game C");
    public final GameKey gameD = new GameKey(12, "Game D");
    public final GameKey pound = new GameKey(35, "#");
    public final GameKey star = new GameKey(42, "*");
    public final GameKey[] num = new GameKey[10];
    /** Every game key. */
    public final GameKey[] all;

    private GameKeys() {
        for (int i = 0; i < 10; i++) {
            // Digit i gets code 48 + i, so "0" is 48 and "9" is 57, the digits' character codes,
            // just as # is 35 and * is 42.
            num[i] = new GameKey(48 + i, String.valueOf(i));
        }
        // byCode finds only keys listed here, in this order.
        all = new GameKey[] {up, down, left, right, fire, gameA, gameB, gameC, gameD, num[0], num[1], num[2],
                num[3], num[4], num[5], num[6], num[7], num[8], num[9], star, pound};
    }

    public static GameKeys getInstance() {
        return instance;
    }

    public GameKey byCode(int code) {
        for (int i = 0; i < all.length; i++) {
            if (all[i].getId() == code) {
                return all[i];
            }
        }
        // A code that no key has, e.g. 3, returns null.
        return null;
    }

    /** The game key code a device keycode is mapped to, or 0 when it is not mapped. */
    public static int getAction(int keyCode) {
        GameKey key = GameInputConfig.getInstance().getCurrent().getInputMapping().getGameKey(keyCode);
        // Unmapped keycodes give 0, which no game key uses, so 0 can mean that there is no action.
        return key == null ? 0 : key.getId();
    }
}
