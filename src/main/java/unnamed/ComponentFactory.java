/*
 * create hands out one shared Component without a label on every call, never a new one.
 */
package unnamed;

/**
 * The empty component, shown where a screen has nothing to show.
 */
public final class ComponentFactory {
    private static final Component empty = new Component();

    public static Component create() {
        return empty;
    }
}
