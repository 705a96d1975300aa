/*
 * Contract for a racing car's lap count, pause level and use of its held pickup.
 */
package unnamed;

/**
 * A car in the race: its lap, its pause level and the pickups it uses.
 */
public interface RaceParticipant {
    int getCurrentLap();

    void setPauseLevel(int level);

    void useHeldPickup(TickContext context);
}
