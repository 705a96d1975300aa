/*
 * Replaces each null slot in a handler array with one shared AnalogOutput and leaves filled slots
 * alone; the same instance goes into every table.
 */
package unnamed;

/**
 * Fills the empty slots of a handler table so any held code finds a handler.
 */
public final class HandlerTable {
    private static final AnalogOutput none = new AnalogOutput();

    public static void prepare(AnalogOutput[] handlers) {
        for (int i = handlers.length - 1; i >= 0; i--) {
            if (handlers[i] == null) {
                handlers[i] = none;
            }
        }
    }
}
