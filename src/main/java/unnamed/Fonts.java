/*
 * Singleton of three GameFont objects created once; the race and HUD fonts share a colour value
 * but are separate objects with their own names.
 */
package unnamed;

/**
 * The race's colours: race and HUD texts white, labels (the pickup counts' background) dark blue.
 */
public final class Fonts {
    private static final Fonts instance = new Fonts();
    public final GameFont raceFont = new GameFont(0xFFFFFF, "Race");
    public final GameFont hudFont = new GameFont(0xFFFFFF, "Hud");
    public final GameFont labelFont = new GameFont(0x202060, "Label");

    public static Fonts getInstance() {
        return instance;
    }
}
