package unnamed;

/**
 * The animator of a live boost: it flies on along the heading it was dropped with.
 */
public final class BoostBehavior extends Animator {
}
