/*
 * Both the constructor and onEnter do nothing here; subclasses override onEnter.
 */
package unnamed;

/**
 * Behaviour attached to a world object; onEnter runs when the object is put in the world.
 */
public class ScreenBehavior {
    public ScreenBehavior(BehaviorHost host) {
    }

    public void onEnter(BehaviorHost world) {
    }
}
