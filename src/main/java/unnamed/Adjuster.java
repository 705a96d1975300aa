/*
 * Offsets in x, y and width that an implementer supplies to shift a placement.
 */
package unnamed;

/**
 * Gives the offsets a position or size is shifted by.
 */
public interface Adjuster {
    int getOffsetX();
    int getOffsetY();
    int getOffsetWidth();
}
