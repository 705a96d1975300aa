/*
 * Adds nothing to EffectTiming and passes mode, duration and tick straight up.
 */
package unnamed;

/**
 * The timing of a live boost or nitrous oxide drop.
 */
public final class EffectSettings extends EffectTiming {
    public EffectSettings(int mode, int duration, short tick) {
        super(mode, duration, tick);
    }
}
