/*
 * Tells whether AI drives the car, and gives its brain and its stats.
 */
package unnamed;

/**
 * A car with a brain and stats.
 */
public interface VehicleRole {
    boolean isAiControlled();

    VehicleStats getVehicleStats();

    Brain getBrain();
}
