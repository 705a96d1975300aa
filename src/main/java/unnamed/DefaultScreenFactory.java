/*
 * ScreenFactory that builds a TrackHintScreen around each given score loading screen.
 */
package unnamed;

public final class DefaultScreenFactory implements ScreenFactory {
    @Override
    public final ViewBase create(ScoreLoadScreen data) {
        return new TrackHintScreen(data);
    }
}
