package unnamed;

/**
 * Holds a reference to an RaceTrackScreen.
 */
public class VehicleHolder extends AnalogOutput
{
	/**
	 * The vehicle being held.
	 */
	protected final RaceTrackScreen vehicle;
	
	/**
	 * Constructs a VehicleHolder.
	 * 
	 * @param aVehicle The vehicle to be held.
	 */
	public VehicleHolder(RaceTrackScreen aVehicle)
	{
		// The reference is fixed at construction. Subclasses read it through the protected field.
		vehicle = aVehicle;
	}
}
