/*
 * Input action for the pointer, with its id and name passed straight to InputAction.
 */
package unnamed;

/**
 * The pointer (touch position) used as an input.
 */
public class PointerInput extends InputAction {
    public PointerInput(int id, String name) {
        super(id, name);
    }
}
