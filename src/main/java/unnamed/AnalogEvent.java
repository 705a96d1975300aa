/*
 * Immutable. x and y are wrapped once into an AnalogValue, so getAnalogValue returns the same
 * object every time, while z and button stay plain ints.
 */
package unnamed;

/**
 * One analog input reading (tilt or gamepad stick): x and y axes, z (e.g. a trigger) and a button.
 */
public final class AnalogEvent {
    private final AnalogValue value;
    private final int z;
    private final int button;

    public AnalogEvent(int x, int y, int z, int button) {
        value = new AnalogValue(x, y);
        this.z = z;
        this.button = button;
    }

    public AnalogValue getAnalogValue() {
        return value;
    }

    public int getZ() {
        return z;
    }

    public int getButton() {
        return button;
    }
}
