/*
 * Subclasses implement draw, which is called with the graphics to paint on.
 */
package unnamed;

/**
 * Draws one part of a screen each frame.
 */
public abstract class Renderer {
    public abstract void draw(Graphics graphics);
}
