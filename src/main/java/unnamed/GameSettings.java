/*
 * Holds the four number keys used for load choices and start-up answers, taken from GameKeys' num
 * array when this class is first initialized.
 */
package unnamed;

/**
 * The number keys that pick what is loaded and answer the start-up questions (keyOne = no,
 * keyTwo = yes).
 */
public final class GameSettings {
    private static final GameSettings instance = new GameSettings();
    public final GameKey keyOne = GameKeys.getInstance().num[1];
    public final GameKey keyTwo = GameKeys.getInstance().num[2];
    public final GameKey keyThree = GameKeys.getInstance().num[3];
    public final GameKey keyFive = GameKeys.getInstance().num[5];

    public static GameSettings getInstance() {
        return instance;
    }
}
