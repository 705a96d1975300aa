/*
 * Adds an amount to each nonzero x and y velocity of a motion, then normalizes that component.
 */
package unnamed;

public class ForceDamper {
    public static void applyDamping(ClampedMotion velocity, int amount) {
        // Skipping a zero component keeps a still axis from being set moving.
        if (velocity.getXVelocityRef().getValue() != 0) {
            velocity.getXVelocityRef().add(amount);
            velocity.getXVelocityRef().normalize();
        }
        if (velocity.getYVelocity().getValue() != 0) {
            velocity.getYVelocity().add(amount);
            velocity.getYVelocity().normalize();
        }
    }
}
