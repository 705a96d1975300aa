/*
 * A single-method interface that returns the GameBoard taking a screen's touches.
 */
package unnamed;

/**
 * Makes the touch board a screen registers for its touches.
 */
public interface TouchInputFactory {
    GameBoard create();
}
