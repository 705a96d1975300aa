/*
 * Implementers draw themselves onto the Graphics passed for the current frame.
 */
package unnamed;

/**
 * Something drawn on the frame's Graphics.
 */
public interface Drawable {
    void draw(Graphics graphics);
}
