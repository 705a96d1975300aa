package unnamed;

/**
 * A kind of pickup, compared by identity.
 */
public final class PickupType {
    private final String name;

    PickupType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
