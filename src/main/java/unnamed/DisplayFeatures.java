/*
 * Singleton holding five display features; each is built along with the instance, which registers
 * it by name for GameFeature.forName and adds it to the global feature listener.
 */
package unnamed;

/**
 *  Display Features
 */
public final class DisplayFeatures {

  private static final DisplayFeatures instance = new DisplayFeatures();

  public final GameFeature fullScreen = new GameFeature("Full Screen");
  public final GameFeature titleBar = new GameFeature("Title Bar");

  public final GameFeature staticDependent = new GameFeature("Static Dependent Feature");

  public final GameFeature loadOnDemand = new GameFeature("Load OnDemand");
  public final GameFeature loadAll = new GameFeature("Load All");


  public static DisplayFeatures getInstance() {
    return instance;
  }

}
