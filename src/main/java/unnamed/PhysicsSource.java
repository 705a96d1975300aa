/*
 * Contract for anything that can hand out its VehiclePhysics.
 */
package unnamed;

/**
 * Has vehicle physics.
 */
public interface PhysicsSource {
    VehiclePhysics getPhysics();
}
