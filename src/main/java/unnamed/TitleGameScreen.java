package unnamed;

import java.io.IOException;

/**
 * The title screen: a game screen at level state none. It loads the title and tile animations and
 * shows the title logo under the high score table that the screen loads for its level.
 */
public final class TitleGameScreen extends GameScreen {
    private final AnimationBase[] animations = {new EarlyImageArrayAnimations(), new ImageArrayAnimations()};

    public TitleGameScreen(Context context, GameContext gameContext, HighScoreSource scores, HandlerFactory parameters) {
        super(context, gameContext, scores, parameters);
        baseRenderer = new Renderer() {
            @Override
            public void draw(Graphics graphics) {
                getAnimator().draw(graphics);
                Object logo = SpriteRegistry.getInstance().get("/title_sprite_100_by_100.png");
                if (logo != null) {
                    ((SpriteHolder) logo).getAnimation().paint(graphics, (getWidth() - 100) / 2, getHeight() - 130);
                }
            }
        };
    }

    @Override
    protected void loadAssets() throws IOException, InterruptedException {
        for (int i = 0; i < animations.length; i++) {
            if (animations[i].canLoad()) {
                animations[i].load(0);
            }
        }
    }
}
