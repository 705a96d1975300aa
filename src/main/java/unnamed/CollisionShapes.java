/*
 * Singleton exposing the rectangle shape token, a plain String that CollisionBox.toString prints.
 */
package unnamed;

/**
 * The shapes a collision box can have; boxes meet as rectangles.
 */
public final class CollisionShapes {
    private static final CollisionShapes instance = new CollisionShapes();
    public final Object rectangle = "rectangle";

    public static CollisionShapes getInstance() {
        return instance;
    }
}
