package unnamed;

/**
 * Behaviour attached to a world object; onEnter runs when the object is put in the world.
 */
public class ScreenBehavior {
    protected final BehaviorHost host;

    public ScreenBehavior(BehaviorHost host) {
        this.host = host;
    }

    public void onEnter(BehaviorHost world) {
    }
}
