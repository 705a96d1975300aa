/*
 * An immutable pair of ints set once by the constructor; AnalogEvent builds one from its x and y.
 */
package unnamed;

/**
 * The two stick or tilt axes of an analog reading.
 */
public final class AnalogValue {
    private final int x;
    private final int y;

    public AnalogValue(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
