/*
 * The position and the centre offset are kept apart, so they can be read separately.
 */
package unnamed;

/**
 * Something placed in the world: its position and the offset of its centre from it.
 */
public interface Entity {
    int getX();

    int getY();

    int getOffsetX();

    int getOffsetY();
}
