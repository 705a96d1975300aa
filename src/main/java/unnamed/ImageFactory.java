package unnamed;

/**
 * <p>
 * Base class for factories that create sprites.
 * </p>
 */
public class ImageFactory
{
  /**
   * <p>
   * Creates a sprite for the given source. This base class returns null.
   * </p>
   * 
   * @param source
   *        Source of the image to create.
   * @return The sprite created.
   */
  public Widget create(final Widget source)
  {
    // Subclasses override this; the base version always yields null.
    return null;
  }// end create
}
