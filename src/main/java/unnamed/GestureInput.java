/*
 * An input action for a touch gesture, with the same id and name.
 */
package unnamed;

/**
 * A touch gesture used as an input.
 */
public class GestureInput extends InputAction {
    public GestureInput(int id, String name) {
        super(id, name);
    }
}
