/*
 * Immutable holder of one short value, which getValue returns unchanged.
 */
package unnamed;

/**
 * A direction in degrees.
 */
public final class Angle {
    private final short value;

    public Angle(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }
}
