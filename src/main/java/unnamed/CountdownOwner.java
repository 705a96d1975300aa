/*
 * Gives access to the Countdown that ends the car's actions after each frame.
 */
package unnamed;

/**
 * A car with a Countdown over its actions.
 */
public interface CountdownOwner {
    Countdown getCountdown();
}
