/*
 * Immutable bundle of three values set once in the constructor: a mode, a duration, and a per-tick
 * amount stored as a short.
 */
package unnamed;

/**
 * How a dropped effect runs: the speed its animator starts with, how long it lasts and how much
 * of that each tick uses.
 */
public class EffectTiming {
    private final int mode;
    private final int duration;
    private final short tick;

    public EffectTiming(int mode, int duration, short tick) {
        this.mode = mode;
        this.duration = duration;
        this.tick = tick;
    }

    public final int getMode() {
        return mode;
    }

    public final int getDuration() {
        return duration;
    }

    public final short getTick() {
        return tick;
    }
}
