/*
 * Holds one shared instance, reached through getInstance, with no state or behaviour of its own.
 */
package unnamed;

/**
 * Output filter a sensor device adds for the accel readings it passes on.
 */
public final class AccelFilter {
    private static final AccelFilter instance = new AccelFilter();

    public static AccelFilter getInstance() {
        return instance;
    }
}
