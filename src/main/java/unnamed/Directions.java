/*
 * The four neighbour directions carry the bits 1, 2, 4 and 8, so joints combine into one tile
 * index: up and right together give 3.
 */
package unnamed;

/**
 * The directions between cells.
 */
public final class Directions {
    private static final Directions instance = new Directions();
    public final Direction up = new Direction(1);
    public final Direction right = new Direction(2);
    public final Direction down = new Direction(4);
    public final Direction left = new Direction(8);
    public final Direction self = new Direction(0);
    /**
     * self and unknown both have bit 0 but are distinct objects, so they can only be told apart by
     * identity.
     */
    public final Direction unknown = new Direction(0);

    public static Directions getInstance() {
        return instance;
    }

    // The joint back from the neighbour: up and down, left and right swap.
    public final Direction opposite(Direction direction) {
        // self, unknown and any other direction come back unchanged.
        return direction == up ? down : direction == down ? up : direction == left ? right : direction == right ? left : direction;
    }
}
