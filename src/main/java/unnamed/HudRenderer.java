/*
 * A renderer that can be told a new screen size.
 */
package unnamed;

/**
 * Draws what lies under a game screen (its background and display) over an area that can change.
 */
public abstract class HudRenderer extends Renderer {
    public abstract void setSize(ScreenSize size);
}
