package unnamed;

/**
 * <p>
 * Holds a static instance of the {@link ImageLoader} that the game should use.
 * </p>
 */
public final class ImageCacheHolder
{
  /**
   * Created once during class loading; every caller shares this GlImageCache.
   */
  private static final ImageLoader cache;

  static
  {
    cache = new GlImageCache();
  }

  /**
   * <p>
   * Gets the {@link ImageLoader} that the game should use.
   * </p>
   * 
   * @return the {@link ImageLoader} that the game should use.
   */
  public static ImageLoader getCache()
  {
    return ImageCacheHolder.cache;
  }// end getCache

  public static void clearCache()
  {

  }

}
