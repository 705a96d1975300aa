package unnamed;

/**
 * <p>
 * The SensorDevice Singleton instance.
 * </p>
 */
public final class SensorSingleton extends SensorDevice
{
  /**
   * Built during class loading; getInstance always returns this one object.
   */
  private static final SensorSingleton instance;

  static
  {
    instance = new SensorSingleton();
  }// end static

  /**
   * <p>
   * Private constructor to prevent the direct instantiation of this class.
   * </p>
   */
  private SensorSingleton()
  {
  }

  public static SensorSingleton getInstance()
  {
    return instance;
  }
}
