/*
 * Owns one input mapping, created with the player; both getters return that same object.
 */
package unnamed;

/**
 * The player and the controls (input mapping) the player uses.
 */
public final class Player {
    private final InputMapping controls = new InputMapping("InputMapping");

    public InputMapping getControls() {
        return controls;
    }

    public InputMapping getInputMapping() {
        return controls;
    }
}
