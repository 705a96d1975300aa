/*
 * Immutable holder that pairs a car's clamped motion with its drag model. Both are fixed at
 * construction and returned as they are.
 */
package unnamed;

/**
 * A car's motion and the drag that acts on it.
 */
public class VehiclePhysics {
    private final ClampedMotion motion;
    private final DragModel drag;

    public VehiclePhysics(ClampedMotion motion, DragModel drag) {
        this.motion = motion;
        this.drag = drag;
    }

    public final ClampedMotion getMotion() {
        return motion;
    }

    public final DragModel getDrag() {
        return drag;
    }
}
