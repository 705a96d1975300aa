/*
 * Vehicle physics built from a clamped motion and a drag model, handed unchanged to
 * VehiclePhysics.
 */
package unnamed;

/**
 * The physics an opponent or AI car is built with.
 */
public class PhysicsConfig extends VehiclePhysics {
    public PhysicsConfig(ClampedMotion motion, DragModel drag) {
        super(motion, drag);
    }
}
