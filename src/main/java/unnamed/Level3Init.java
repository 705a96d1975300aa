/*
 * The level settings for board 3, stored by the base constructor in slot 3.
 */
package unnamed;

/**
 * Sets up board 3.
 */
public final class Level3Init extends LevelInit {
    public Level3Init() {
        super(3);
    }
}
