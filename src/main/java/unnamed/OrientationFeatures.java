/*
 * Singleton holding eight orientation features, each registered by name at construction.
 * GameFeatureManager starts No Orientation on desktops and Orientation Sensors elsewhere; the rest
 * stay unstarted by default.
 */
package unnamed;

/**
 *  Orientation Feature Defaults
 */
public final class OrientationFeatures {

  private static final OrientationFeatures instance = new OrientationFeatures();
  
  public final OrientationFeature noOrientation = new OrientationFeature("No Orientation");
  public final OrientationFeature orientationSensors = new OrientationFeature("Orientation Sensors");
  public final OrientationFeature simulatedOrientationSensors = new OrientationFeature("Simulated Orientation Sensors");

  public final OrientationFeature yaw = new OrientationFeature("Yaw");
  public final OrientationFeature yawRightLeft = new OrientationFeature("Yaw -Right +Left");
  /**
   * This name ends with a space, and forName needs the exact string to find it.
   */
  public final OrientationFeature yawLeftRight = new OrientationFeature("Yaw -Left +Right ");

  public final OrientationFeature pitch = new OrientationFeature("Pitch");
  public final OrientationFeature roll = new OrientationFeature("Roll");

  public static OrientationFeatures getInstance() {
    return instance;
  }

  private OrientationFeatures() {
  }
}
