package unnamed;

/**
 * Top overlay once the game is over: the end result ("You Won" or "Game Over"), then the high
 * score table the screen has selected.
 */
public final class PendingHandler extends Renderer {
    private final GameScreen screen;

    public PendingHandler(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void draw(Graphics graphics) {
        if (screen.getGameState() == GameScreen.highScoreState && screen.getCurrentLevel() != null) {
            screen.getAnimator().draw(graphics);
        } else {
            screen.getMessages().draw(graphics);
        }
    }
}
