/*
 * A Fixed value typed as a speed, adding no behaviour of its own.
 */
package unnamed;

/**
 * A speed in fixed point, e.g. the push a nitrous boost gives a car.
 */
public class Velocity extends Fixed {
    public Velocity(long value) {
        super(value);
    }
}
