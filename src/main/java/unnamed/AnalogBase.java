/*
 * Subclasses must implement process; getBlockMask returns 0 unless overridden.
 */
package unnamed;

/**
 * Takes analog readings (tilt, stick) and passes them on.
 */
public abstract class AnalogBase {
    public int getBlockMask() {
        return 0;
    }

    public abstract void process(AnalogEvent event);
}
