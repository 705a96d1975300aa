/*
 * Immutable pair of a name and an integer value; the constructor is reachable only from this
 * package.
 */
package unnamed;

public final class ItemEntry {
    private final String name;
    private final int value;

    protected ItemEntry(String itemName, int quantity) {
        name = itemName;
        value = quantity;
    }

    public final int getValue() {
        return value;
    }

    public final String getName() {
        return name;
    }
}
