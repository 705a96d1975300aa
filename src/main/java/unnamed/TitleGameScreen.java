/*
 * Runs the title screen. Scores load in loadAssets. Each draw(long) call loads any animations that
 * are now allowed and rotates the score table the animator shows. The renderer paints the animator
 * and then the title logo.
 */
package unnamed;

import java.io.IOException;

/**
 * The title screen: a game screen at level state none. It loads the title and tile animations and
 * shows the title logo under the high score tables.
 */
public final class TitleGameScreen extends GameScreen {
    /**
     * The early animations come first, so in each pass they load before the full set.
     */
    private final AnimationBase[] animations = {new EarlyImageArrayAnimations(), new ImageArrayAnimations()};
    private final HighScoreSelector tables = new HighScoreSelector();
    private final Timer shown = new Timer(5000);

    public TitleGameScreen(Context context, GameContext gameContext, HighScoreSource scores, HandlerFactory parameters) {
        super(context, gameContext, scores, parameters);
        baseRenderer = new Renderer() {
            @Override
            public void draw(Graphics graphics) {
                getAnimator().draw(graphics);
                Object logo = SpriteRegistry.getInstance().get("/title_sprite_100_by_100.png");
                // The logo is skipped until the sprite registry holds it. The 100 px wide image is
                // centred across the screen, with its top 130 px above the bottom.
                if (logo != null) {
                    ((SpriteHolder) logo).getAnimation().paint(graphics, (getWidth() - 100) / 2, getHeight() - 130);
                }
            }
        };
    }

    @Override
    protected void loadAssets() throws IOException, InterruptedException {
        tables.setEntries(RecordScoreSource.getInstance().loadAll());
    }

    /**
     * Each frame loads the animations the graphics options allow that are not loaded yet (the
     * options may have changed since the screen was built, which a new start of the activity in the
     * same process does not do again). The tables of all tracks that have scores are shown in turn,
     * each for five seconds.
     */
    @Override
    public void draw(long time) {
        // One try covers the whole loop, so a failed load skips the rest of this pass but not the
        // table rotation below.
        try {
            for (int i = 0; i < animations.length; i++) {
                if (animations[i].canLoad()) {
                    animations[i].load(0);
                }
            }
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "draw", e));
        }
        // shown.tick() is evaluated first, so it runs every frame even when there are no entries.
        if (shown.tick() && tables.hasEntries()) {
            getAnimator().setScoreTable(tables.next());
        }
    }
}
