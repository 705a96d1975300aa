/*
 * Wraps one Motion. start resets it and applies a single push, and each update moves the effect by
 * the whole pixels the velocity has added up to.
 */
package unnamed;

/**
 * Moves an effect each tick along a heading: start takes a speed in the units of a car's push
 * (0 keeps it still) and a heading in degrees, as Motion does.
 */
public class Animator {
    private final Motion motion = new Motion();
    private long restX, restY;

    public void start(int speed, short angle, short z) {
        motion.reset();
        restX = restY = 0;
        motion.advance(speed, angle, z);
    }

    public void stop() {
        motion.reset();
    }

    public void update(ExplosionEffect effect) {
        final int scale = SensorScale.getInstance().scale;
        // Velocity is counted in units of SensorScale's scale per pixel, and the remainder is
        // carried over. With a scale of 100 and a velocity of 30, the sums run 30, 60, 90, 120, so
        // the fourth update moves one pixel and leaves 20.
        restX += motion.getXVelocity().getValue();
        restY += motion.getYVelocity().getValue();
        final int dx = (int) (restX / scale);
        final int dy = (int) (restY / scale);
        // moveTo is skipped while the carried sums stay below one pixel on both axes.
        if (dx != 0 || dy != 0) {
            restX -= (long) dx * scale;
            restY -= (long) dy * scale;
            effect.moveTo(effect.positionX + dx, effect.positionY + dy, effect.positionZ);
        }
    }
}
