/*
 * Contract for building the view shown for a score loading screen.
 */
package unnamed;

public interface ScreenFactory {
    ViewBase create(ScoreLoadScreen screen);
}
