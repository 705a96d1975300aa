/*
 * Singleton collision handler built once through the private constructor, which passes null and
 * false to CollisionHandler; getInstance always returns that same object.
 */
package unnamed;

/**
 * The collision handler of things that hit nothing themselves, such as pickups on the track.
 */
public final class PassiveHandler extends CollisionHandler {
    private static final PassiveHandler instance = new PassiveHandler();

    private PassiveHandler() {
        super(null, false);
    }

    public static PassiveHandler getInstance() {
        return instance;
    }
}
