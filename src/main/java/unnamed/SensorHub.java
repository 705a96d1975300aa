package unnamed;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.util.Log;

/**
 * <p>
 * Handles all interaction between this game and the system's sensors.
 * </p>
 */
public final class SensorHub implements SensorListener
{
	/** Static instance of this singleton class. */
	private static final SensorHub instance = new SensorHub();

	public final String accelerometerName;
	public final String compassName;
	public final String orientationName;
	public final String thermometerName;
	public SensorHardware hardware;

	/**
	 * Bitmask of available sensors from the latest refreshSensorMask.
	 */
	private int enabledMask;

	/** Most recent values by their ID numbers as defined in {@link android.hardware.SensorManager}. */
	private float[][] sensorValues;

	/**
	 * <p>
	 * Accuracy for each sensor by their ID numbers as defined in {@link android.hardware.SensorManager}.
	 * </p>
	 *
	 * <p>
	 * Note: This field is only written.
	 * </p>
	 */
	private int[] accuracies;

	/** True once {@link #start()} has been called, otherwise false. */
	private boolean started;

	/** The sensor devices in use. */
	private SensorDevice[] sensors;

	/**
	 * Indexed by sensor id with getMaxSensorId()+1 slots. Ids above that throw on register and
	 * unregister.
	 */
	private boolean[] registered;

	/**
	 * <p>
	 * Listeners, indexed by their {@link android.hardware.SensorManager} ID.
	 * </p>
	 */
	private SensorUpdateListener[] listeners;

	/**
	 * <p>
	 * System's {@link android.hardware.Sensor} service.
	 * </p>
	 */
	private SensorManager sensorManager;

	/**
	 * <p>
	 * Private constructor to prevent external creation of instances.
	 * </p>
	 */
	private SensorHub()
	{
		this.accelerometerName = "accelerometer";
		this.compassName = "compass";
		this.orientationName = "orientation";
		this.thermometerName = "thermometer";
		hardware = new SensorHardware();
		this.accuracies = SensorTables.defaultAccuracies();
		// Stays empty until refreshSensorMask sees a mask different from 0. Values arriving before
		// that are caught and reported in onSensorChanged.
		this.sensorValues = new float[][] {};
		this.sensors = new SensorDevice[0];

		// Must run before the two arrays below are sized from getMaxSensorId.
		SensorDevice.resetMaxSensorId();
		registered = new boolean[SensorDevice.getMaxSensorId()+1];
		listeners = new SensorUpdateListener[SensorDevice.getMaxSensorId()+1];

		// The instance is built during class loading, so AppContext must already hold a Context
		// when SensorHub is first used.
		Context context = AppContext.getInstance().getContext();
		this.sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);

		// Runs last because it fills the listeners array created above.
		initSensors();
	}// end Constructor

	/**
	 * <p>
	 * Gets the static instance of this singleton class.
	 * </p>
	 *
	 * @return The static instance of this singleton class.
	 */
	public static SensorHub getInstance()
	{
		return SensorHub.instance;
	}// end getInstance

	private boolean isFlagSet(final int flag)
	{
		return (enabledMask & flag) != 0;
	}

	private void initSensors()
	{
		try
		{
			HardwareSensors.init();
			SoftwareSensors.init();
			// If init throws, sensors stays an empty array and no listener is set below.
			sensors = new SensorDevice[] { SoftwareSensors.getDevice(), HardwareSensors.getDevice() };
		}
		catch(Exception e)
		{
			final ErrorReporter reporter = ErrorReporter.getInstance();
			reporter.getClass();

			final ErrorInfo error = ErrorInfo.create("Exception", this, "startInit", e);
			ErrorSink.report(error);
		}

		// Each device listens at the index of its own sensor type. A later device with the same
		// type replaces an earlier one.
		for(int i = 0, n = sensors.length; i < n; i++)
			listeners[sensors[i].getSensorType()] = sensors[i];
	}

	//Refresh the sensor mask to determine installed devices
	private int refreshSensorMask()
	{
		int mask;

		if(hardware.active)
		{
			final SensorHardware device = this.hardware;
			Log.i("SensorHardware", "getSensors");
			final String[] names = device.getSensorNames();
			Log.i("SensorHardware", "sensornames: " + names.length);
			SensorMasks.init();
			// Hardware reports names that are turned into a mask. Otherwise SensorManager supplies
			// the bitmask directly.
			mask = SensorMasks.toMask(names);
			Log.i("SensorHardware", "sensors: " + mask);
		}
		else
			mask = sensorManager.getSensors();

		// Arrays are reallocated only when the mask changes, which discards stored values and
		// accuracies.
		if (this.enabledMask != mask)
		{
			{
				final ErrorReporter reporter = ErrorReporter.getInstance();
				reporter.getClass();

				ErrorSink.report(null);
			}

			this.enabledMask = mask;
			// Each SensorManager id is one bit, so any id in the mask is at most the mask. For
			// example, mask 2|8 = 10 gives 11 slots, so index 8 fits. Inner arrays start empty and
			// are sized on the first reading.
			this.sensorValues = new float[mask + 1][0];
			this.accuracies = new int[mask + 1];
		} // end if

		return mask;
	}

	/**
	 * <p>
	 * Copies the latest values of a sensor into the output array.
	 * </p>
	 *
	 * @return The number of values stored for the sensor, or 0 if there are none.
	 */
	public final int getValues(final int sensorIndex, final float[] output)
	{
		int len = 0;

		// An out-of-range index returns 0 and leaves output untouched. Otherwise as many values
		// are copied as both arrays hold; a slot with no reading yet copies none and returns 0.
		if (this.sensorValues.length > sensorIndex)
		{
			final float[] values = this.sensorValues[sensorIndex];
			for (int i = Math.min(output.length, values.length) - 1; i >= 0; i--)
			{
				output[i] = values[i];
			} // end for

			len = values.length;
		} // end if

		return len;
	}// end getValues


	public final void unregister(final int which)
	{
		// The registered flag is cleared whichever path unregisters.
		if(hardware.active)
			hardware.unregister(this, which);
		else
			sensorManager.unregisterListener(this, which);
		registered[which]=false;
	}

	public final void start()
	{
		// Must be set first; startSensors does nothing until started is true.
		this.started = true;
		this.startSensors();
	}// end start
	public final void register(final int which)
	{
		boolean result;
		if(hardware.active)
			result = hardware.register(this, which);
	 	else
			result = sensorManager.registerListener(this, which, SensorManager.SENSOR_DELAY_GAME);

		// Holds false when registration was refused.
		registered[which] = result;

		new StringBuilder()
			.append("Sensor: ")
			.append(which)
			.append(" isSensorRegistered: ")
			.append(result);
	}

	public final void startSensors()
	{
		if (this.started)
		{
			for (int i = 0, n = this.sensors.length; i < n; i++)
			{
				SensorDevice device = this.sensors[i];
				device.start();
			} // end for
		} // end if
	}// end startSensors

	public final void resetSensors()
	{
		for (int i = 0, n = this.sensors.length; i < n; i++)
		{
			SensorDevice device = this.sensors[i];
			device.reset();
		} // end for
	}// end resetSensors

	public final ObjectList getRegisteredSensors()
	{
		// Refreshes first so the flags match the current devices.
		refreshSensorMask();
		final ObjectList output = new ObjectList();

		// Listed only when the sensor is present in the mask and was registered successfully.
		if(isFlagSet(SensorManager.SENSOR_ACCELEROMETER) && registered[SensorManager.SENSOR_ACCELEROMETER])
			output.add(accelerometerName);
		if(isFlagSet(SensorManager.SENSOR_MAGNETIC_FIELD) && registered[SensorManager.SENSOR_MAGNETIC_FIELD])
			output.add(compassName);
		if(isFlagSet(SensorManager.SENSOR_ORIENTATION) && registered[SensorManager.SENSOR_ORIENTATION])
			output.add(orientationName);
		if(isFlagSet(SensorManager.SENSOR_TEMPERATURE) && registered[SensorManager.SENSOR_TEMPERATURE])
			output.add(thermometerName);

		return output;
	}

	public final ObjectList getAllSensors()
	{
		refreshSensorMask();
		final ObjectList output = new ObjectList();

		if(isFlagSet(SensorManager.SENSOR_ACCELEROMETER))
			output.add(accelerometerName);
		if(isFlagSet(SensorManager.SENSOR_MAGNETIC_FIELD))
			output.add(compassName);
		if(isFlagSet(SensorManager.SENSOR_ORIENTATION))
			output.add(orientationName);
		if(isFlagSet(SensorManager.SENSOR_TEMPERATURE))
			output.add(thermometerName);

		return output;
	}


	// == Implementation of SensorListener Interface ================================================
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onAccuracyChanged(final int sensor, final int accuracy)
	{
		// Not bounds-checked or caught; an id outside accuracies throws to the caller.
		this.accuracies[sensor] = accuracy;
	}// end onAccuracyChanged



	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onSensorChanged(final int sensor, final float[] values)
	{
		try
		{
			// A missing slot or listener throws here or below, and the catch reports it instead of
			// propagating.
			if (this.sensorValues[sensor].length != values.length)
			{
				this.sensorValues[sensor] = new float[values.length];
			} // end if

			for (int i = values.length - 1; i >= 0; i--)
			{
				this.sensorValues[sensor][i] = values[i];
			} // end for

			listeners[sensor].onUpdate();
		} // end try
		catch (Exception ex)
		{
			final ErrorReporter reporter = ErrorReporter.getInstance();
			reporter.getClass();

			ErrorSink.report(ErrorInfo.create("Exception", this, "onSensorChanged", ex));
		} // end catch
	}// end onSensorChanged
}// end SensorHub
