/*
 * An immutable pair of id and name; toString gives the name, so an input prints as its name.
 */
package unnamed;

/**
 * Any input the player can use: a key, a button, a gesture or the pointer. Has an id and a name.
 */
public class Input {
    private final int id;
    private final String name;

    public Input(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
