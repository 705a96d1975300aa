/*
 * Adds a public setter to Fixed; getIntValue casts the raw long, so a value beyond the int range
 * keeps only its low 32 bits.
 */
package unnamed;

/**
 * A settable fixed-point value: ramps, thresholds and a car's speed.
 */
public class FixedValue extends Fixed {
    public FixedValue(long value) {
        super(value);
    }

    public final void setValue(long value) {
        set(value);
    }

    public final int getIntValue() {
        return (int) value;
    }
}
