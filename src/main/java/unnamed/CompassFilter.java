/*
 * A single shared instance with no state or behaviour of its own, fetched through getInstance.
 */
package unnamed;

/**
 * Output filter a sensor device adds for the compass readings it passes on.
 */
public final class CompassFilter {
    private static final CompassFilter instance = new CompassFilter();

    public static CompassFilter getInstance() {
        return instance;
    }
}
