/*
 * A single callback that takes the source and the target of an action together.
 */
package unnamed;

/**
 * Handles an action from a source aimed at a target.
 */
public interface ActionHandler {
    void handle(ActionSource source, ActionTarget target);
}
