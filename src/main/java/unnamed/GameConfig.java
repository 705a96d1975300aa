/*
 * Singleton whose values are built once, at class load; the play area copies Screen's width and
 * height at that moment, so a later resize does not change it. Each colour pairs a name with its
 * RGB value.
 */
package unnamed;

/**
 * The game's fixed settings: the colours of the cars' boost and weapons, and the level state and
 * play area a race starts with (career mode, level 1, the whole screen).
 */
public final class GameConfig {
    private static final GameConfig instance = new GameConfig();
    public final Color baseColor = new Color("red", 0xFF0000);
    public final Color weaponColor = new Color("blue", 0x0000FF);
    public final Color accentColor = new Color("yellow", 0xFFFF00);
    public final LevelInfo startLevelInfo = new LevelInfo(GameTypes.getInstance().careerMode, 0, 1, 0);
    public final ScreenSize playArea = new ScreenSize(0, 0, Screen.getInstance().getWidth(), Screen.getInstance().getHeight());

    public static GameConfig getInstance() {
        return instance;
    }
}
