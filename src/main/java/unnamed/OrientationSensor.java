package unnamed;

/**
 * <p>
 * Sensor device driven by a single sensor type, with an axis configuration chosen by the
 * orientation setting.
 * </p>
 */
public class OrientationSensor extends SensorDriver
{
  /**
   * Taken from the config row chosen by the orientation setting.
   */
  protected final int axisX;
  protected final int axisY;
  protected final int axisZ;

  protected boolean useCompassFilter;
  protected boolean useThermalFilter;
  protected boolean useAccelFilter;
  protected boolean useGyroFilter;

  /** Sensor type this device listens to. */
  private final int sensorId;

  /**
   * <p>
   * Basic constructor that takes in a sensor type.
   * </p>
   *
   * @param sensorId sensor type to listen for
   * @param orientationConfig axis configurations, indexed by the orientation setting
   */
  public OrientationSensor(final int sensorId, final int[][] orientationConfig)
  {
    ErrorReporter.getInstance().getClass();
    ErrorReporter.getInstance().getClass();
    ErrorSink.report(null);

    this.sensorId = sensorId;

    final int index = OrientationConfigs.getInstance().orientationConfig.getValue();
    // The setting value must be a valid row index, and the row needs at least 3 entries.
    final int[] config = orientationConfig[index];
    this.axisX = config[0];
    this.axisY = config[1];
    this.axisZ = config[2];

    ErrorReporter.getInstance().getClass();
    ConfigLogger.getInstance().getClass();
    ConfigLogger.getInstance().getClass();
    final String msg = "Start: With Orientation Config Value: " + index +
        " values: " + config[0] + ", " +
        config[1] + ", " +
        config[2];

    ErrorReporter.getInstance().getClass();
    Logger.log(msg, this, "Constructor");
  }

  /**
   * Receives only readings that produced a vector; the base version ignores them.
   */
  protected void onSensorValue(final SensorVector value)
  {
  }// end onSensorValue

  /**
   * <p>
   * {@inheritDoc}
   * </p>
   */
  @Override
  public void start()
  {
    super.start();

    final SensorHub sensorHost = SensorHub.getInstance();
    // Called to refresh SensorHub's sensor mask before registering; the returned list is not
    // needed.
    sensorHost.getAllSensors();

    sensorHost.register(this.sensorId);
  }// end start

  /**
   * <p>
   * {@inheritDoc}
   * </p>
   */
  @Override
  public final int getSensorType()
  {
    return this.sensorId;
  }// end getSensorType

  /**
   * <p>
   * {@inheritDoc}
   * </p>
   */
  @Override
  public void reset()
  {
    ErrorReporter.getInstance().getClass();
    ErrorSink.report(null);

    // Base reset runs before the sensor is unregistered.
    super.reset();

    final SensorHub sensorHost = SensorHub.getInstance();
    sensorHost.unregister(this.sensorId);

    ErrorReporter.getInstance().getClass();
    ErrorSink.report(null);
  }// end reset

  /**
   * <p>
   * {@inheritDoc}
   * </p>
   */
  @Override
  public final void updateOutputs()
  {
    // At most one of accel or compass is added, with accel taking priority. Likewise gyro takes
    // priority over thermal.
    if (this.useAccelFilter)
    {
      outputs.add(AccelFilter.getInstance());
    } // end if
    else if (this.useCompassFilter)
    {
      outputs.add(CompassFilter.getInstance());
    } // end else if

    if (this.useGyroFilter)
    {
      outputs.add(GyroFilter.getInstance());
    } // end if
    else if (this.useThermalFilter)
    {
      outputs.add(ThermalFilter.getInstance());
    } // end else if
  }// end updateOutputs

  /**
   * <p>
   * {@inheritDoc}
   * </p>
   */
  @Override
  public final void onUpdate()
  {
    try
    {
      final SensorHub sensorHost = SensorHub.getInstance();
      // Copies up to lastValues.length values into lastValues and returns the stored count.
      final int valueCount = sensorHost.getValues(this.sensorId, lastValues);

      SensorVector value;
      // On the first call, or when the count changes, the buffer is resized and this reading is
      // skipped. The next update delivers values.
      if ((lastValues == null) || (lastValues.length != valueCount))
      {
        ErrorSink.report(null);

        lastValues = new float[valueCount];
        value = SensorVector.NONE;
      } // end if
      else if (valueCount >= 3)
      {
        // Fixed point with scale 2^shift, truncated toward zero. For example, shift 8 turns 9.81
        // into 2511.
        final int scale = 1 << SensorScale.getInstance().shift;
        final int x = (int) (lastValues[0] * scale);
        final int y = (int) (lastValues[1] * scale);
        final int z = (int) (scale * lastValues[2]);

        value = SensorVector.of(x, y, z);
      } // end else if
      else
      {
        value = SensorVector.NONE;
      } // end else

      if(value != SensorVector.NONE)
        this.onSensorValue(value);
    } // end try
    catch (final Exception ex)
    {
      ErrorReporter.getInstance().getClass();
      ErrorSink.report(ErrorInfo.create("Exception", this, "onSensorChange", ex));
    } // end catch
  }// end onUpdate
}// end OrientationSensor
