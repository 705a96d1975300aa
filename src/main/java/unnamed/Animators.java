/*
 * Each create call returns a new Animator, so no two mines share motion state.
 */
package unnamed;

/**
 * Makes the animators of dropped mines.
 */
public final class Animators {
    private static final Animators instance = new Animators();

    public static Animators getInstance() {
        return instance;
    }

    public Animator create() {
        return new Animator();
    }
}
