package unnamed;

/**
 * An object a ScreenBehavior is attached to.
 */
public interface BehaviorHost {
}
