/*
 * Each onUpdate passes that frame's TickContext to useHeldPickup on the vehicle field held by
 * VehicleHolder.
 */
package unnamed;

/**
 * Action slot that uses the car's first pickups while held.
 */
public final class VehicleActionHandler extends VehicleHolder {
    public VehicleActionHandler(RaceTrackScreen vehicle) {
        super(vehicle);
    }

    @Override
    public final void onUpdate(TickContext context) {
        vehicle.useHeldPickup(context);
    }
}
