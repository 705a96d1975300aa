/*
 * Implementers take a single int target through setTarget.
 */
package unnamed;

/**
 * A driving aid with a target value.
 */
public interface Assist {
    void setTarget(int target);
}
