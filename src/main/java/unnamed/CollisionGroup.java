package unnamed;

/**
 * The group a collision handler belongs to.
 */
public final class CollisionGroup {
    private final String name;

    public CollisionGroup(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
