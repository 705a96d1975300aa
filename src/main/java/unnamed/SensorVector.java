/*
 * Stores the three axes in a private array that nothing exposes, so a vector never changes after
 * it is made.
 */
package unnamed;

/**
 * One sensor reading in fixed point: x, y and z as the sensor reports them.
 */
public final class SensorVector {
    public static final SensorVector NONE = new SensorVector(0, 0, 0);
    private final int[] values;

    private SensorVector(int x, int y, int z) {
        values = new int[] {x, y, z};
    }

    public static SensorVector of(int x, int y, int z) {
        return new SensorVector(x, y, z);
    }

    /**
     * Axis must be 0, 1 or 2; any other index throws ArrayIndexOutOfBoundsException.
     */
    public int get(int axis) {
        return values[axis];
    }
}
