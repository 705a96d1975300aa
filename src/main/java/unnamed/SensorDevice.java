package unnamed;

/**
 * <p>
 * Base class for sensor handlers.
 * </p>
 */
public class SensorDevice implements SensorUpdateListener
{
	/** Highest sensor id; also the sensor type reported by this base class. */
	private static int maxSensorId = 100;

	protected SensorDevice() {}

	public static void resetMaxSensorId()
	{
		// SensorHub calls this before sizing its per-sensor arrays, giving 65 slots for ids 0 to
		// 64.
		SensorDevice.maxSensorId = 64;
	}// end resetMaxSensorId

	/**
	 * <p>
	 * Gets the highest sensor id.
	 * </p>
	 *
	 * @return The highest sensor id.
	 */
	public static int getMaxSensorId()
	{
		return SensorDevice.maxSensorId;
	}// end getMaxSensorId

	/**
	 * <p>
	 * Starts this sensor handler. Does nothing here.
	 * </p>
	 */
	public void start() {}

	/**
	 * <p>
	 * Updates the outputs of this sensor handler. Does nothing here.
	 * </p>
	 */
	public void updateOutputs() {}

	/**
	 * <p>
	 * Gets the sensor type this handler is for.
	 * </p>
	 */
	public int getSensorType() { return SensorDevice.maxSensorId;}

	/**
	 * Subclasses call this through super.reset before their own cleanup.
	 */
	public void reset()
	{
		final ErrorReporter reporter = ErrorReporter.getInstance();
		reporter.getClass();

		ErrorSink.report(null);
	}// end reset

	// == Implementation of SensorUpdateListener ====================================================

	/**
	 * <p>
	 * Logs an error message as an instance of this class does nothing.
	 * </p>
	 */
	@Override
	public void onUpdate()
	{
		// Reached only when a subclass does not override onUpdate.
		ErrorLogger.log("Not Implemented", this);
	}// end onUpdate

}// end SensorDevice
