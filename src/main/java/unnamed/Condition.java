/*
 * Returns an Object, not a boolean, so callers compare it with Boolean.TRUE.
 */
package unnamed;

/**
 * A test evaluated on demand; WaitVisitor waits while it gives Boolean.TRUE.
 */
public interface Condition {
    Object evaluate(Object argument);
}
