/*
 * Adds the units to a new GameBoard in array order and sizes it. An empty array returns the shared
 * empty board, which is never resized here.
 */
package unnamed;

/**
 * Makes the touch board for a set of buttons; no buttons give the shared empty board.
 */
public final class UnitSetFactory {
    public static GameBoard create(String layout, Unit[] units, ScreenSize size, DisplayConfig config, int margin,
            boolean locked, ScreenSize playArea, Viewport viewport) {
        if (units.length == 0) {
            return EmptyBoard.getInstance();
        }
        GameBoard board = new GameBoard();
        for (int i = 0; i < units.length; i++) {
            board.add(units[i]);
        }
        board.setSize(size, config);
        return board;
    }
}
