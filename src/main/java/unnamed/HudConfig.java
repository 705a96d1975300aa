/*
 * Holds the HUD's fixed 4-pixel edge margin in one shared instance.
 */
package unnamed;

/**
 * Layout of the race HUD: the margin from the screen edges.
 */
public final class HudConfig {
    private static final HudConfig instance = new HudConfig();
    public final int margin = 4;

    public static HudConfig getInstance() {
        return instance;
    }
}
