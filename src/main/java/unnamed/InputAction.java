/*
 * An Input that can be used as a game action in an input mapping.
 */
package unnamed;

/**
 * An input that can be bound to a key in an input mapping.
 */
public class InputAction extends Input {
    public InputAction(int id, String name) {
        super(id, name);
    }
}
