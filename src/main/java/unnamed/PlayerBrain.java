/*
 * Brain attached to the player's vehicle; think does nothing, the priority is 0, and the vehicle
 * is kept only to name it in toString.
 */
package unnamed;

/**
 * The brain of a player's car: the player's keys are its actions, so it adds none itself.
 */
public final class PlayerBrain implements Brain {
    private final PlayerVehicle vehicle;

    public PlayerBrain(PlayerVehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public void think() {
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlayerBrain of " + vehicle.getName();
    }
}
