/*
 * A CollisionBox that passes its shape and size unchanged to the superclass.
 */
package unnamed;

/**
 * The collision box of a live boost or nitrous oxide drop.
 */
public final class Bounds extends CollisionBox {
    public Bounds(Object shape, int width, int height) {
        super(shape, width, height);
    }
}
