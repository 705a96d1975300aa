/*
 * Holds an integer offset. applySpeed overwrites it with another Axis's offset turned by an angle,
 * so turning from an unchanged original each time keeps rounding from building up.
 */
package unnamed;

/**
 * An offset from a car's centre (a tyre) that turns with the car.
 */
public class Axis {
    private int x;
    private int y;

    public Axis() {
    }

    public Axis(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Axis copy() {
        return new Axis(x, y);
    }

    /** Becomes the original offset turned by angle degrees. */
    public void applySpeed(short angle, Axis original) {
        final VectorMath math = VectorMath.getInstance();
        // Screen y grows downwards, so turning left by angle is the rotation by -angle on screen.
        x = (int) ((original.x * math.cos(angle) + original.y * math.sin(angle)) >> Fixed.SHIFT);
        // The fixed-point products are shifted back down. At 90 degrees the offset (10, 0) becomes
        // (0, -10), which is above the centre on screen.
        y = (int) ((original.y * math.cos(angle) - original.x * math.sin(angle)) >> Fixed.SHIFT);
    }
}
