package unnamed;

/**
 * <p>
 * Something that is updated when new data arrives.
 * </p>
 */
public interface SensorUpdateListener
{
  /**
   * SensorHub calls this after storing new values for the listener's sensor.
   */
  public void onUpdate();
}
