/*
 * Immutable stats of a car class, and toString prints the speed, the path skill and the tint.
 */
package unnamed;

/**
 * What a car class is like: its speed factor, its skill at choosing a path (0..10, above picks at
 * random) and its tint.
 */
public final class VehicleStats {
    private final Integer speedFactor;
    private final Integer pathSkill;
    private final Tint tint;

    public VehicleStats(Integer speedFactor, Integer pathSkill, Tint tint) {
        this.speedFactor = speedFactor;
        this.pathSkill = pathSkill;
        this.tint = tint;
    }

    public Integer getSpeedFactor() {
        return speedFactor;
    }

    public int getPathSkill() {
        // Unboxes the value, so a null pathSkill throws NullPointerException here. getSpeedFactor
        // instead returns its boxed value, null included.
        return pathSkill.intValue();
    }

    @Override
    public String toString() {
        return "VehicleStats speed " + speedFactor + " path skill " + pathSkill + " " + tint;
    }
}
