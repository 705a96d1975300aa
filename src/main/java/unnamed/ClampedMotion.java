package unnamed;

/**
 * Motion whose x and y velocity are clamped after every update and advance. z is never clamped.
 */
public final class ClampedMotion extends Motion {
    private int horizontalLimit;
    private int verticalLimit;

    public ClampedMotion(int x, int y) {
        horizontalLimit = x;
        verticalLimit = y;
    }

    /**
     * Limits both x and y to ±velocityLimit, whichever axis the caller names.
     */
    private void clampVelocities(int velocityLimit) {
        if (xVelocity.getValue() > velocityLimit) {
            xVelocity.set(velocityLimit);
        }
        if (xVelocity.getValue() < -velocityLimit) {
            xVelocity.set(-velocityLimit);
        }
        if (yVelocity.getValue() > velocityLimit) {
            yVelocity.set(velocityLimit);
        }
        if (yVelocity.getValue() < -velocityLimit) {
            yVelocity.set(-velocityLimit);
        }
    }

    /**
     * After both passes, x and y each lie within the smaller limit. Limits 10 and 6 give ±6.
     */
    private void clampAll() {
        clampX();
        clampY();
    }

    @Override
    public final void update(long vx, short vy, short timeScale) {
        super.update(vx, vy, timeScale);
        clampAll();
    }

    @Override
    public final void advance(long vx, short vy, short timeScale) {
        super.advance(vx, vy, timeScale);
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
        clampVelocities(horizontalLimit);
    }

    public final void clampY() {
        clampVelocities(verticalLimit);
    }

    /**
     * Tests x and y against horizontalLimit only.
     */
    public final boolean isOutOfBounds() {
        int maxVelocity = horizontalLimit;
        return xVelocity.getValue() > maxVelocity || xVelocity.getValue() < -maxVelocity || yVelocity.getValue() > maxVelocity || yVelocity.getValue() < -maxVelocity;
    }
}
