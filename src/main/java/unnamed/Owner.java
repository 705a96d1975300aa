/*
 * Identifies who owns a game object by a numeric id; with no equals override, two owners are equal
 * only when they are the same object.
 */
package unnamed;

/**
 * Who an object belongs to; objects of one owner never collide with each other.
 */
public class Owner {
    private final int id;

    public Owner(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Owner: " + id;
    }
}
