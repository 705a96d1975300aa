/*
 * Collision box that passes its grid point as the shape, with the given width and height.
 */
package unnamed;

/**
 * The collision box of a vehicle, described by its start point on the grid.
 */
public final class CellBounds extends CollisionBox {
    public CellBounds(PointXY cell, int width, int height) {
        super(cell, width, height);
    }
}
