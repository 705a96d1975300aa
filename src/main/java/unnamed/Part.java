/*
 * Contract for a drawable play-field part that can be moved to a position and layer and reports
 * its layer.
 */
package unnamed;

/**
 * A part on the play field (a pickup's icon or dropped sprite), drawn at its position on its
 * layer.
 */
public interface Part {
    void setPosition(int x, int y, int layer);

    int getLayer();

    void draw(Graphics graphics);
}
