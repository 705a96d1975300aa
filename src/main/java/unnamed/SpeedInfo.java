/*
 * The angle starts at 0, facing +x; getSpeed and setSpeed read and write it, and getAcceleration
 * returns the live Step, so setting its amount changes this info.
 */
package unnamed;

/**
 * The heading of a turning sprite in degrees counter-clockwise from +x (90 faces up the screen)
 * and the degrees of one turn step.
 */
public final class SpeedInfo {
    private short angle;
    private final Step turnStep = new Step();

    /**
     * The step's amount is set once here; later changes go through the returned Step.
     */
    public static SpeedInfo create(int step) {
        final SpeedInfo info = new SpeedInfo();
        info.turnStep.amount = step;
        return info;
    }

    public final short getSpeed() { return this.angle; }
    public final void setSpeed(short angle) { this.angle = angle; }
    public final Step getAcceleration() { return this.turnStep; }

    /**
     * Degrees of one turn step.
     */
    public static final class Step {
        private int amount;

        public final int getAmount() { return this.amount; }
        public final void setAmount(int amount) { this.amount = amount; }
    }
}
