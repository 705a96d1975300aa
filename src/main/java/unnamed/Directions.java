package unnamed;

/**
 * The directions between cells.
 */
public final class Directions {
    private static final Directions instance = new Directions();
    public final Direction up = new Direction("Up", 1);
    public final Direction right = new Direction("Right", 2);
    public final Direction down = new Direction("Down", 4);
    public final Direction left = new Direction("Left", 8);
    public final Direction self = new Direction("Self", 0);
    public final Direction unknown = new Direction("Unknown", 0);

    public static Directions getInstance() {
        return instance;
    }

    // The joint back from the neighbour: up and down, left and right swap.
    public final Direction opposite(Direction direction) {
        return direction == up ? down : direction == down ? up : direction == left ? right : direction == right ? left : direction;
    }
}
