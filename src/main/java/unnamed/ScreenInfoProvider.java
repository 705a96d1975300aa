/*
 * Its single method, getScreenSize, returns the drawing area as a ScreenSize.
 */
package unnamed;

/**
 * Gives the size of the screen the game draws on.
 */
public interface ScreenInfoProvider {
    ScreenSize getScreenSize();
}
