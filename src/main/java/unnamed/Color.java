/*
 * GameFont subclass that pairs a colour value with a name; getValue delegates to the inherited
 * getColor.
 */
package unnamed;

/**
 * A named car or weapon colour; the name is the word in its image paths.
 */
public class Color extends GameFont {
    private final String name;

    public Color(String name, int value) {
        super(value, name);
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final int getValue() {
        return getColor();
    }
}
