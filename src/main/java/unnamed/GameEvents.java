/*
 * Singleton of MenuCommand objects created once, so every screen adds and tests the same
 * instances. The Start label belongs to resumeEvent and Quit to pauseEvent, so the field names
 * differ from the text shown.
 */
package unnamed;

/**
 * The commands a game screen offers its owner (Start is the title screen's way into a race), and
 * the event its effects are spawned under.
 */
public final class GameEvents {
    private static final GameEvents instance = new GameEvents();
    public final MenuCommand spawnEvent = new MenuCommand("Spawn", 8, 0);
    public final MenuCommand menuEvent = new MenuCommand("Menu", 1, 1);
    public final MenuCommand highScoreEvent = new MenuCommand("High Scores", 1, 3);
    public final MenuCommand resumeEvent = new MenuCommand("Start", 1, 2);
    public final MenuCommand pauseEvent = new MenuCommand("Quit", 7, 6);
    public final MenuCommand backEvent = new MenuCommand("Back", 2, 5);

    public static GameEvents getInstance() {
        return instance;
    }
}
