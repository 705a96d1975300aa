/*
 * Draws the game-over layer: the HUD first, then either the animator or the message layer on top.
 */
package unnamed;

/**
 * Top overlay once the game is over: on the screen's background, as the title screen draws them,
 * the end result ("You Won" or "Game Over"), then the high score table the screen has selected.
 */
public final class PendingHandler extends Renderer {
    private final GameScreen screen;

    public PendingHandler(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void draw(Graphics graphics) {
        screen.drawHud(graphics);
        // The animator is used only while the screen is in its high score state and has a current
        // level; otherwise, including before that state is reached, the messages with the end
        // result are drawn.
        if (screen.getGameState() == GameScreen.highScoreState && screen.getCurrentLevel() != null) {
            screen.getAnimator().draw(graphics);
        } else {
            screen.getMessages().draw(graphics);
        }
    }
}
