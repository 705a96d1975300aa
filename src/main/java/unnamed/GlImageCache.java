package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * <p>
 * {@link ImageLoader} that keeps its images as OpenGL Textures.
 * </p>
 */
public final class GlImageCache extends ImageLoader
{
  /** Current OpenGL Context */
  @SuppressWarnings("unused")
  private GL10 gl;

  /**
   * Every sprite made by loadImage or createImage is added here; nothing here removes one.
   */
  private final ObjectList sprites;

  /**
   * <p>
   * The constructor. Instantiates {@link #sprites}.
   * </p>
   */
  protected GlImageCache()
  {
    this.sprites = new ObjectList();
  }// end Constructor

  /**
   * {@inheritDoc}
   */
  @Override
  protected final Widget loadImage(final Object key, final InputStream source)
      throws IOException, InterruptedException
  {
    // Uses whichever factory is registered at call time. If none was ever set, calling create
    // throws NullPointerException.
    final ImageFactory factory = ImageFactoryRegistry.getInstance().getImageFactory();

    final ImageSourceFactory imageSrcFactory = ImageSourceFactory.getInstance();
    final Widget imgSource = imageSrcFactory.create(key);

    final Widget image = factory.create(imgSource);

    this.sprites.add(image);
    return image;
  }// end loadImage

  /**
   * <p>
   * Prepares every loaded sprite for the current GL context.
   * </p>
   * 
   * @param gl
   *        Current GL context.
   */
  public final void drawAll(final GL10 gl)
  {
    final StringBuilder msg = new StringBuilder();

    ErrorReporter.getInstance().getClass();
    msg.append("Start: ").append(this.sprites);

    ErrorReporter.getInstance().getClass();
    ErrorSink.report(null);

    this.gl = gl;
    // Walks newest to oldest. Every element must be a GlTextureSprite, otherwise the cast throws.
    for (int i = this.sprites.size() - 1; i >= 0; --i)
    {
      final GlTextureSprite image = (GlTextureSprite) this.sprites.elements[i];
      image.prepare(gl);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final Widget createImage(final String key, final int minWidth, final int minHeight)
  {
    final ImageFactoryRegistry registry = ImageFactoryRegistry.getInstance();
    final ImageFactory factory = registry.getImageFactory();

    // Side is the larger of minWidth and minHeight, rounded up to a multiple of 4. For example, 30
    // by 17 gives a 32 by 32 texture.
    int width = minWidth;

    if (width <= minHeight)
    {
      width = minHeight;
    }

    /* square texture, side rounded up to a multiple of 4 */
    while (width % 4 != 0)
    {
      ++width;
    }

    final ImageSourceFactory imgSrcFac = ImageSourceFactory.getInstance();
    final Widget source = imgSrcFac.create(key, width, width);
    final Widget image = factory.create(source);

    this.sprites.add(image);
    return image;
  }// end createImage
}
