/*
 * A stateless singleton; every sensor device that asks for it gets the same instance.
 */
package unnamed;

/**
 * Output filter a sensor device adds for the gyro readings it passes on.
 */
public final class GyroFilter {
    private static final GyroFilter instance = new GyroFilter();

    public static GyroFilter getInstance() {
        return instance;
    }
}
