/*
 * Supplies both parts of a fixed-point fraction, and each implementation fixes its own shift and
 * divisor.
 */
package unnamed;

/**
 * A fixed-point fraction: a count shifted left by getShift() and divided by getDivisor().
 */
public interface Threshold {
    int getShift();
    long getDivisor();
}
