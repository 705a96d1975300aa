/*
 * One method that paints the look at a given top-left position.
 */
package unnamed;

/**
 * A look that draws itself with its top left at x, y.
 */
public interface Renderable {
    void draw(Graphics graphics, int x, int y);
}
