package unnamed;

/**
 * What an action is aimed at.
 */
public interface ActionTarget {
}
