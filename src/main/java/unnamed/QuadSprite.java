/*
 * Draws its texture as a rectangle made of four vertices in a triangle strip. drawAt covers the
 * whole texture at its own size, and drawRegion maps a pixel sub-rectangle of it. Both turn
 * top-down screen y into bottom-up GL y, fill reusable arrays, copy them into direct buffers,
 * draw, and then disable what they enabled. prepare creates the texture for a new context, so it
 * runs before drawing there.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/**
 * <p>
 * Sprite implementation that renders two triangles to draw a textured rectangle.
 * </p>
 */
public final class QuadSprite extends GlTextureSprite
{
  private FloatBuffer defaultTexCoords;
  protected final float[] vertexArray;
  protected FloatBuffer vertexBuffer;
  private final float[] texCoordArray;
  private FloatBuffer texCoordBuffer;

  public QuadSprite(final Widget outer)
  {
    super(outer);

    // 32 bytes hold eight floats: four (s,t) pairs covering the whole texture, used by drawAt.
    this.defaultTexCoords = ByteBuffer.allocateDirect(32)
      .order(ByteOrder.nativeOrder()).asFloatBuffer();

    // Four vertices of (x, y, z) in the order lower left, lower right, upper left, upper right;
    // each z stays 0.
    this.vertexArray = new float[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // Direct and in native order, as GL needs; each draw copies vertexArray into it.
    this.vertexBuffer = ByteBuffer.allocateDirect(48).order(ByteOrder.nativeOrder()).asFloatBuffer();

    this.texCoordArray = new float[8];
    this.texCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();

    this.defaultTexCoords.put(0.0f); this.defaultTexCoords.put(1.0f); // lower left
    this.defaultTexCoords.put(1.0f); this.defaultTexCoords.put(1.0f); // lower right
    this.defaultTexCoords.put(0.0f); this.defaultTexCoords.put(0.0f); // upper left
    this.defaultTexCoords.put(1.0f); this.defaultTexCoords.put(0.0f); // upper right
    this.defaultTexCoords.rewind();
  }

  @Override
  public final void drawRegion(
    final GL10 gl,
    final int displayHeight,
    final float u,
    final float v,
    final float width,
    final float height,
    final int screenPosX,
    final int screenPosY)
  {
    this.vertexArray[0] = screenPosX;
    // Screen y counts down from the top and GL y counts up from the bottom: with displayHeight
    // 480, screenPosY 100 and height 32, the top edge is 380 and the bottom edge 348.
    this.vertexArray[7] = displayHeight - screenPosY;
    this.vertexArray[1] = this.vertexArray[7] - height;

    this.vertexArray[3] = screenPosX + width;
    this.vertexArray[4] = this.vertexArray[1];

    this.vertexArray[6] = screenPosX;
    this.vertexArray[9] = this.vertexArray[3];
    this.vertexArray[10] = this.vertexArray[7];

    // Pixels become 0..1 texture space: for a 64-wide texture, u 16 and width 32 give s from 0.25
    // to 0.75. The lower vertices take t at v + height, matching the default pairs.
    this.texCoordArray[0] = u / getWidth();
    this.texCoordArray[1] = (v + height) / getHeight();
    this.texCoordArray[2] = (u + width) / getWidth();
    this.texCoordArray[3] = this.texCoordArray[1];
    this.texCoordArray[4] = this.texCoordArray[0];
    this.texCoordArray[5] = v / getHeight();
    this.texCoordArray[6] = this.texCoordArray[2];
    this.texCoordArray[7] = this.texCoordArray[5];

    // put moves the position to the end; without rewind GL would read from there and the next put
    // would overflow the buffer.
    this.vertexBuffer.put(this.vertexArray).rewind();
    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.vertexBuffer);
    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

    gl.glEnable(GL10.GL_TEXTURE_2D);
    gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);

    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    this.texCoordBuffer.put(this.texCoordArray).rewind();
    gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.texCoordBuffer);

    // The four strip vertices form two triangles, (0,1,2) and (1,2,3), which cover the rectangle.
    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    gl.glDisable(GL10.GL_TEXTURE_2D);
  }

  @Override
  public final void drawAt(
    final GL10 gl,
    final int screenPosX,
    final int screenPosY)
  {
    this.vertexArray[0] = screenPosX;
    // Same mapping as drawRegion, but the height comes from Screen and the size from the texture's
    // own getWidth and getHeight.
    this.vertexArray[7] = Screen.getInstance().getHeight() - screenPosY;
    this.vertexArray[1] = this.vertexArray[7] - getHeight();

    this.vertexArray[3] = getWidth() + screenPosX;
    this.vertexArray[4] = this.vertexArray[1];

    this.vertexArray[6] = screenPosX;
    this.vertexArray[9] = this.vertexArray[3];
    this.vertexArray[10] = this.vertexArray[7];

    this.vertexBuffer.put(this.vertexArray).rewind();
    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.vertexBuffer);
    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

    gl.glEnable(GL10.GL_TEXTURE_2D);
    gl.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);

    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, this.defaultTexCoords);

    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    gl.glDisable(GL10.GL_TEXTURE_2D);
  }

  @Override
  public final void prepare(final GL gl)
  {
    final GL10 gl10 = (GL10) gl;
    // True only when a texture was just created for this context; later calls with the same
    // context do nothing.
    if (this.ensureTexture(gl10))
    {
      TextureTracker.begin();
      TextureTracker.register(this);
      gl10.glDisable(GL10.GL_TEXTURE_2D);

      final LogTag logTag = LogTag.getInstance();
      final int error = gl10.glGetError();
      if (error != GL10.GL_NO_ERROR)
      {
        final LogBuilder builder = new LogBuilder();
        GlLogStrings.getInstance().getClass();
        builder.append("GLError: ");
        builder.append(error);

        // For this code the message also carries the GL maximum texture size, read through a
        // one-element array.
        if (error == 1281)
        {
          builder.append(" Max Texture Size: ");

          final int[] maxDimension = {0};
          gl10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, maxDimension, 0);

          builder.append(maxDimension[0]);
        }

        builder.append(" Image: ");
        builder.append(this.toString());

        Logger.log(builder.toString(), logTag, "logError");
      }
    } // end if
  } // end prepare
}
