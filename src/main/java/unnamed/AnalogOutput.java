/*
 * Base class with no-op hooks. setValue always forwards to onValue, and onUpdate forwards its
 * TickContext to onEvent, so overriding onEvent also covers each frame's update.
 */
package unnamed;

/**
 * One action slot of an object: analog input arrives through setValue, a held action through
 * onUpdate once per frame.
 */
public class AnalogOutput {
    public final void setValue(int value) {
        onValue(value);
    }

    public void onValue(int value) {
    }

    public void onEvent(GameEvent event) {
    }

    public void onUpdate(TickContext context) {
        onEvent(context);
    }
}
