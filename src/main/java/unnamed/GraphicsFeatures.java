/*
 * Singleton holding eight graphics features, built along with the instance so each is registered
 * by name and added to the global listener. GameFeatureManager's default setup marks none of them,
 * so they stay unstarted until something starts them.
 */
package unnamed;

public final class GraphicsFeatures {

  private static final GraphicsFeatures instance = new GraphicsFeatures();

  public final GraphicsFeature transparentImage = new GraphicsFeature(
      "Transparent Image Creation");
  public final GraphicsFeature imageGraphics = new GraphicsFeature("Image Graphics");
  public final GraphicsFeature imageRotated =
		  new GraphicsFeature("Image Rotated On The Fly");
  public final GraphicsFeature imageToArray =
	      new GraphicsFeature("Image To Array Graphics");

  public final GraphicsFeature spriteQuarterRotation = new GraphicsFeature(
      "Sprite Quarter Rotation Graphics");
  public final GraphicsFeature spriteFullRotation = new GraphicsFeature(
      "Sprite Full Rotation Graphics");

  public final GraphicsFeature vectorGraphics = new GraphicsFeature("Vector Graphics");
  public final GraphicsFeature vectorToImage =
      new GraphicsFeature("Vector To Image Graphics");

  public static GraphicsFeatures getInstance() {
    return instance;
  }

  private GraphicsFeatures() {
  }
}
