/*
 * A Renderer that hands all drawing to its GameBoard, so the board alone places its buttons.
 */
package unnamed;

/**
 * Draws a touch board's buttons.
 */
public final class BoardRenderer extends Renderer {
    private final GameBoard board;

    public BoardRenderer(GameBoard board) {
        this.board = board;
    }

    @Override
    public final void draw(Graphics graphics) {
        board.draw(graphics);
    }
}
