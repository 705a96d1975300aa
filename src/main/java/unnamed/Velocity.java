package unnamed;

/**
 * A speed in fixed point; the squared speed keeps the fixed-point scale.
 */
public class Velocity extends Fixed {
    public Velocity(long value) {
        super(value);
    }

    public final long getSpeed() {
        return value;
    }

    public final long getSquaredSpeed() {
        return value * value >> SHIFT;
    }
}
