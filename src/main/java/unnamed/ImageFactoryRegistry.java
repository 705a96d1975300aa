package unnamed;

/**
 * <p>
 * Singleton class that holds the {@link ImageFactory} used by the system.
 * </p>
 */
public final class ImageFactoryRegistry
{
  /** Static instance of this class. */
  private static final ImageFactoryRegistry instance = new ImageFactoryRegistry();

  /**
   * <p>
   * The {@link ImageFactory} to use.
   * </p>
   */
  private ImageFactory imageFactory;

  /**
   * <p>
   * Gets the instance of this class.
   * </p>
   * 
   * @return The instance of this class.
   */
  public static ImageFactoryRegistry getInstance()
  {
    return instance;
  }// end getInstance

  /**
   * <p>
   * Sets the {@link ImageFactory} that should be used to create sprites.
   * </p>
   * 
   * @param factory
   *        {@link ImageFactory} that should be used to create sprites.
   */
  public final void setImageFactory(final ImageFactory factory)
  {
    // GlImageCache reads the factory on every load and create. Sprites made before the change keep
    // their type.
    this.imageFactory = factory;
    Logger.log("Selected Image Factory: " + this.imageFactory, this, "setImageFactory");
  }// end setImageFactory

  /**
   * <p>
   * Gets the {@link ImageFactory} that should be used to create sprites.
   * </p>
   * 
   * @return The {@link ImageFactory} that should be used to create sprites.
   */
  public final ImageFactory getImageFactory()
  {
    // Null until setImageFactory has been called.
    return this.imageFactory;
  }// end getImageFactory
}
