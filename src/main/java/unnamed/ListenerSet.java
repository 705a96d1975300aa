/*
 * Accepts listeners of any type; ListenerSetImpl gets add from ObjectList.
 */
package unnamed;

/**
 * The listeners of a screen.
 */
public interface ListenerSet {
    boolean add(Object listener);
}
