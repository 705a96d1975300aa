/*
 * Constant display names for the ten digit keys and for star and pound, held in one shared
 * instance. Each digit is named by its own character.
 */
package unnamed;

/**
 * Names of the digit, star and pound keys (Android keycodes 7 to 18).
 */
public final class KeyLabels {
    private static final KeyLabels instance = new KeyLabels();
    public final String digit0Name = "0";
    public final String digit1Name = "1";
    public final String digit2Name = "2";
    public final String digit3Name = "3";
    public final String digit4Name = "4";
    public final String digit5Name = "5";
    public final String digit6Name = "6";
    public final String digit7Name = "7";
    public final String digit8Name = "8";
    public final String digit9Name = "9";
    /**
     * Star and pound are named by upper-case words rather than by their symbols.
     */
    public final String starName = "STAR";
    public final String poundName = "POUND";

    public static KeyLabels getInstance() {
        return instance;
    }
}
