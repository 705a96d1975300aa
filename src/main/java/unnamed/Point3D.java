/*
 * Passes x and y to Viewport with zero width and height, and also keeps x, y and z in its own
 * protected fields for subclasses.
 */
package unnamed;

/**
 * A plain x, y, z point; the base of the gauges that place sprites and cars.
 */
public class Point3D extends Viewport {
    protected int x;
    protected int y;
    protected int z;

    public Point3D(int x, int y, int z) {
        super(x, y, 0, 0);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getZ() {
        return z;
    }
}
