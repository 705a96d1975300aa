/*
 * Holds a raw long in which 1 << SHIFT (1024) stands for one unit, changed through set and add; as
 * a Threshold it reports SHIFT as its shift and the raw value as its divisor.
 */
package unnamed;

/**
 * A fixed-point number: one unit is 1 << SHIFT. As a Threshold it gives the share count << SHIFT /
 * value.
 */
public class Fixed implements Threshold {
    public static final int SHIFT = 10;
    protected long value;

    public Fixed() {
    }

    public Fixed(long value) {
        this.value = value;
    }

    public final void set(long value) {
        this.value = value;
    }

    public final void add(long amount) {
        value += amount;
    }

    public final long getValue() {
        return value;
    }

    public final int getScale() {
        return 1 << SHIFT;
    }

    /** Values within a sixteenth of a unit of zero become zero, so a fading value stops. */
    public final void normalize() {
        // The bound is 1024 >> 4 = 64 raw, so 63 or -63 becomes 0 while 64 and -64 stay.
        if (Math.abs(value) < (1 << SHIFT >> 4)) {
            value = 0;
        }
    }

    @Override
    public final int getShift() {
        return SHIFT;
    }

    @Override
    public final long getDivisor() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
