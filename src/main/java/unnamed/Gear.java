/*
 * Reports a car's heading as a short index, as its controller gives it.
 */
package unnamed;

/**
 * A car's heading in degrees, as its controller reports it.
 */
public interface Gear {
    short getIndex();
}
