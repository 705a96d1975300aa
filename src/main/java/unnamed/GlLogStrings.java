package unnamed;

/**
 * Strings used when logging GL errors.
 */
public final class GlLogStrings
{
  private static final GlLogStrings instance;

  public final String errorPrefix;
  public final String debugLabel;

  static
  {
    instance = new GlLogStrings();
  }// end static

  /**
   * Values are fixed at construction; the shared instance is built during class loading.
   */
  public GlLogStrings()
  {
    this.errorPrefix = "GLError: ";
    this.debugLabel = "set(GL10)";
  }// end Constructor

  public static GlLogStrings getInstance()
  {
    return instance;
  }
}
