/*
 * Keeps a brake drag of 200 and a rolling drag of 10, and applies a chosen drag to both velocity
 * axes of a ClampedMotion.
 */
package unnamed;

/**
 * Drag on a car: each drag takes drag/1024 of each velocity component per frame, rounded up so a
 * rolling car comes to rest.
 */
public class DragModel {
    private final int brakeDrag = 200;
    private final int rollingDrag = 10;

    public final int getBrakeDrag() {
        return brakeDrag;
    }

    public final int getRollingDrag() {
        return rollingDrag;
    }

    public static void applyDrag(ClampedMotion motion, int drag) {
        slow(motion.getXVelocity(), drag);
        slow(motion.getYVelocity(), drag);
    }

    private static void slow(Fixed velocity, int drag) {
        final long value = velocity.getValue();
        // Rounding up makes the cut at least 1 whenever the speed and the drag are both non-zero,
        // so a moving car always loses some speed.
        final long cut = (Math.abs(value) * drag + (1 << Fixed.SHIFT) - 1) >> Fixed.SHIFT;
        // The result is clamped at zero, so a cut larger than the speed stops the car instead of
        // reversing it.
        velocity.set(value > 0 ? Math.max(0L, value - cut) : Math.min(0L, value + cut));
    }
}
