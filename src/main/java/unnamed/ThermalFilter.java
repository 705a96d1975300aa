/*
 * One shared instance with no state or methods beyond getInstance.
 */
package unnamed;

/**
 * Output filter a sensor device adds for the thermal readings it passes on.
 */
public final class ThermalFilter {
    private static final ThermalFilter instance = new ThermalFilter();

    public static ThermalFilter getInstance() {
        return instance;
    }
}
