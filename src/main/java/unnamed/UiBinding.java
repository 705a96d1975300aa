/*
 * create always returns the one shared instance, whose clear does nothing. Subclasses give clear
 * its work.
 */
package unnamed;

/**
 * A state of the game screen that is processed (clear) when the screen runs it, e.g. once per
 * frame. create() gives the shared state that does nothing.
 */
public class UiBinding {
    private static final UiBinding none = new UiBinding();

    public static UiBinding create() {
        return none;
    }

    public void clear() {
    }
}
