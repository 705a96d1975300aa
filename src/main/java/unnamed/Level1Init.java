/*
 * The level settings for board 1; the base constructor builds them and stores them at index 1.
 */
package unnamed;

/**
 * Sets up board 1.
 */
public final class Level1Init extends LevelInit {
    public Level1Init() {
        super(1);
    }
}
