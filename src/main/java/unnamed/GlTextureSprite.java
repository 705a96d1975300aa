package unnamed;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * <p>
 * Base class for a Sprite that is uploaded into an OpenGL Texture.
 * </p>
 */
public class GlTextureSprite extends Widget
{
  /**
   * <p>
   * The OpenGL Context that currently holds the Texture.
   * </p>
   */
  private GL10 glContext;

  /**
   * <p>
   * ID of the OpenGL Texture containing this image.
   * </p>
   */
  protected int textureId;

  /**
   * <p>
   * Basic GlTextureSprite constructor.
   * </p>
   * 
   * @param outer
   *        Outer {@link Widget}, passed up to the super constructor.
   */
  public GlTextureSprite(final Widget outer)
  {
    super(outer);
  }

  /**
   * The base drawing methods draw nothing; subclasses override them.
   */
  public void drawRegion(
      final GL10 gl,
      final int displayHeight,
      final float u,
      final float v,
      final float width,
      final float height,
      final int screenPosX,
      final int screenPosY)
  {
  }

  public void drawAt(final GL10 gl, final int screenPosX, final int screenPosY)
  {
  }

  /**
   * <p>
   * Prepares this Sprite for the passed in {@link javax.microedition.khronos.opengles.GL}. Not implemented
   * here; subclasses override it.
   * </p>
   * 
   * @param gl
   *        The {@link javax.microedition.khronos.opengles.GL} that's about to be set.
   */
  public void prepare(final GL gl)
  {
    // Throws a checked Exception without a throws clause, so this never returns normally.
    throw GlTextureSprite.<RuntimeException>rethrow(new Exception("Not Implemented"));
  }

  /**
   * <p>
   * Ensures that the current GL context has the Texture for this image. If it doesn't, then a new
   * Texture is created for this image.
   * </p>
   * 
   * @param gl
   *        Current GL context.
   * @return True if a new Texture had to be created, otherwise false.
   */
  protected final boolean ensureTexture(final GL10 gl)
  {
    boolean createdTexture = false;
    // A new texture ID is generated whenever gl differs from glContext.
    if (this.glContext != gl)
    {
      /* create the texture */
      final int[] textures = new int[1];
      gl.glEnable(GL10.GL_TEXTURE_2D);
      // A previous texture ID is freed only when a context was recorded.
      if (this.glContext != null)
      {
        textures[0] = this.textureId;
        gl.glDeleteTextures(1, textures, 0);
      } // end if

      gl.glGenTextures(1, textures, 0);
      this.textureId = textures[0];
      this.glContext = gl;
      // Must stay bound before glTexParameterf, which applies to the currently bound texture.
      gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);

      /* No mipmaps, nearest minification, linear magnification */
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL11.GL_GENERATE_MIPMAP, GL10.GL_FALSE);
      gl.glTexParameterf(
          GL10.GL_TEXTURE_2D,
          GL10.GL_TEXTURE_MIN_FILTER,
          GL10.GL_NEAREST);

      gl.glTexParameterf(
          GL10.GL_TEXTURE_2D,
          GL10.GL_TEXTURE_MAG_FILTER,
          GL10.GL_LINEAR);
      // Returns with GL_TEXTURE_2D enabled and the new texture bound; callers switch texturing
      // off.
      createdTexture = true;
    } // end if

    return createdTexture;
  }// end ensureTexture

  /**
   * <p>
   * Throws the given throwable without declaring it.
   * </p>
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the Throwable is thrown as it is.
    throw (T) thrown;
  }
}
