/*
 * One method, which paints the car at the given x, y on the graphics.
 */
package unnamed;

/**
 * Draws a car at a screen position.
 */
public interface VehiclePainter {
    void paint(Graphics graphics, int x, int y);
}
