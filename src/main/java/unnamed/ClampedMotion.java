/*
 * Motion whose x and y velocity are kept within per-axis limits after every update or advance,
 * while z velocity is never limited. Both limits come from the constructor, and setLimit sets them
 * to one shared value.
 */
package unnamed;

public final class ClampedMotion extends Motion {
    private int horizontalLimit;
    private int verticalLimit;

    public ClampedMotion(int x, int y) {
        horizontalLimit = x;
        verticalLimit = y;
    }

    /**
     * Limits the given velocity to ±velocityLimit.
     */
    private void clampVelocity(Fixed velocity, int velocityLimit) {
        // Example with a limit of 5: a value of 8 becomes 5, -7 becomes -5, and 3 is left as it
        // is.
        if (velocity.getValue() > velocityLimit) {
            velocity.set(velocityLimit);
        }
        if (velocity.getValue() < -velocityLimit) {
            velocity.set(-velocityLimit);
        }
    }

    /**
     * After both passes, x lies within horizontalLimit and y within verticalLimit.
     */
    private void clampAll() {
        clampX();
        clampY();
    }

    @Override
    public final void update(long speed, short angle, short zAngle) {
        // Clamping runs after the parent has replaced the velocity, so applyForce called on this
        // class is clamped too.
        super.update(speed, angle, zAngle);
        clampAll();
    }

    @Override
    public final void advance(long speed, short angle, short zAngle) {
        super.advance(speed, angle, zAngle);
        clampAll();
    }

    public final void setLimit(int limit) {
        horizontalLimit = limit;
        verticalLimit = limit;
    }

    public final int getHorizontalLimit() {
        return horizontalLimit;
    }

    public final void clampX() {
        clampVelocity(xVelocity, horizontalLimit);
    }

    public final void clampY() {
        clampVelocity(yVelocity, verticalLimit);
    }

    public final boolean isOutOfBounds() {
        // Both axes are compared with the horizontal limit here.
        int maxVelocity = horizontalLimit;
        return xVelocity.getValue() > maxVelocity || xVelocity.getValue() < -maxVelocity || yVelocity.getValue() > maxVelocity || yVelocity.getValue() < -maxVelocity;
    }
}
