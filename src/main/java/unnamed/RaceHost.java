/*
 * Callback contract through which the race reports each vehicle that finishes.
 */
package unnamed;

/**
 * The game screen that runs a race and is told when a vehicle finishes.
 */
public interface RaceHost {
    void onRaceFinished(RaceTrackScreen vehicle);
}
