package unnamed;

/**
 * Listeners kept in a list.
 */
public final class ListenerSetImpl extends ObjectList implements ListenerSet {
}
