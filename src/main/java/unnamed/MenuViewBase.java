/*
 * Subclasses draw a menu panel's background at the given x and y.
 */
package unnamed;

/**
 * The background of a menu panel, drawn at a position.
 */
public abstract class MenuViewBase {
    public abstract void draw(Graphics graphics, int x, int y);
}
