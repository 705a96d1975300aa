/*
 * Holds an immutable event record whose only output is toString, which prints name, type, id and
 * level info in that order. A null name or level info prints as null.
 */
package unnamed;

/**
 * A game event for an effect: its type, name, the level state it happened in and its id.
 */
public final class TouchEvent {
    private final int type;
    private final String name;
    private final LevelInfo levelInfo;
    private final long id;

    public TouchEvent(int type, String name, LevelInfo levelInfo, long id) {
        this.type = type;
        this.name = name;
        this.levelInfo = levelInfo;
        this.id = id;
    }

    @Override
    public final String toString() {
        return name + " " + type + " " + id + " " + levelInfo;
    }
}
