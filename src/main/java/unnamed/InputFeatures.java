/*
 * Singleton holding five input features. GameFeatureManager's defaults start and mark Multi Key
 * Press and Remove Duplicate Key Presses; the other three stay unstarted there.
 */
package unnamed;

/**
 *  Input Feature Defaults
 */
public final class InputFeatures {

  private static final InputFeatures instance = new InputFeatures();

  public final InputFeature removeDuplicateKeyPresses = new InputFeature("Remove Duplicate Key Presses");

  public final InputFeature inputMapping = new InputFeature("Input Mapping");

  public final InputFeature multiKeyPress = new InputFeature("Multi Key Press");
  public final InputFeature singleKeyRepeatPress = new InputFeature("Single Key Repeat Press");
  public final InputFeature singleKeyPress = new InputFeature("Single Key Press");


  public static InputFeatures getInstance() {
    return instance;
  }

  private InputFeatures() {
  }
}
