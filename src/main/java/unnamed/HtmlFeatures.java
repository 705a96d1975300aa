/*
 * Singleton holding the single HTML feature, registered by name when the instance is built.
 */
package unnamed;

/**
 *  Html Features
 */
public final class HtmlFeatures {

  private static final HtmlFeatures instance = new HtmlFeatures();

  public final GameFeature htmlFeature = new GameFeature("HTML");

  public static HtmlFeatures getInstance() {
    return instance;
  }

  private HtmlFeatures() {
  }
}
