/*
 * Singleton holding four touch UI features. GameFeatureManager always starts Touch Enabled, plus
 * Hide on desktops or Auto Hide (One Level) elsewhere; it never starts Show.
 */
package unnamed;

/**
 *  Touch Ui Feature Defaults
 */
public final class TouchUiFeatures {

  private static final TouchUiFeatures instance = new TouchUiFeatures();

  public final TouchUiFeature touchEnabled = new TouchUiFeature( "Touch Enabled");

  public final TouchUiFeature show = new TouchUiFeature( "Show");
  public final TouchUiFeature autoHideOneLevel = new TouchUiFeature( "Auto Hide (One Level)");
  public final TouchUiFeature hide = new TouchUiFeature( "Hide");

  public static TouchUiFeatures getInstance() {
    return instance;
  }

  private TouchUiFeatures() {
  }
}
