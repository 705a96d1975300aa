package unnamed;

/**
 * This class holds a reference to an existing vehicle and calls its useFirstPickup() method on update.
 */
public final class VehicleForwarder extends VehicleHolder
{
	/**
	 * Constructs a vehicle forwarder.
	 * 
	 * @param aVehicle The vehicle the forwarder calls.
	 */
	public VehicleForwarder(RaceTrackScreen aVehicle)
	{
		// The forwarder keeps no state of its own; every update goes to the held vehicle.
		super(aVehicle);
	}
	
	/**
	 * Overrides the on update method to call the vehicles useFirstPickup() method.
	 * 
	 * @param tick The update tick. 
	 */
	@Override
	public final void onUpdate(TickContext tick)
	{
		// Runs once per update, with the same tick this forwarder receives.
		vehicle.useFirstPickup(tick);
	}
}
