/*
 * The level settings for board 2, stored by the base constructor in slot 2.
 */
package unnamed;

/**
 * Sets up board 2.
 */
public final class Level2Init extends LevelInit {
    public Level2Init() {
        super(2);
    }
}
