package unnamed;

/**
 * The animator of a nitrous oxide drop, which stays with its car.
 */
public final class DropBehavior extends Animator {
}
