package unnamed;

/**
 * Names of the digit, star and pound keys (Android keycodes 7 to 18).
 */
public final class KeyLabels {
    private static final KeyLabels instance = new KeyLabels();
    public final String extra7Name = "0";
    public final String extra8Name = "1";
    public final String extra9Name = "2";
    public final String extra10Name = "3";
    public final String extra11Name = "4";
    public final String extra12Name = "5";
    public final String extra13Name = "6";
    public final String extra14Name = "7";
    public final String extra15Name = "8";
    public final String extra16Name = "9";
    public final String extra17Name = "STAR";
    public final String extra18Name = "POUND";

    public static KeyLabels getInstance() {
        return instance;
    }
}
