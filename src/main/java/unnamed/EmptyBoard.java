/*
 * Holds one GameBoard created with no arguments and returns it on every getInstance call.
 */
package unnamed;

/**
 * The shared touch board without buttons.
 */
public final class EmptyBoard {
    private static final GameBoard instance = new GameBoard();

    public static GameBoard getInstance() {
        return instance;
    }
}
