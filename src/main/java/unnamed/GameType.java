/*
 * A named kind of game; with no equals override, types are compared by identity.
 */
package unnamed;

/**
 * A kind of game (or the title screen's "NONE").
 */
public final class GameType {
    private final String name;

    public GameType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
