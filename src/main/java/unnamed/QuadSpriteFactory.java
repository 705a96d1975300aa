package unnamed;

/**
 * <p>
 * Sprite factory that creates {@link QuadSprite}s.
 * </p>
 */
public final class QuadSpriteFactory extends ImageFactory
{
  /**
   * Each call returns a new QuadSprite wrapping the given source.
   */
  @Override
  public final Widget create(final Widget srcSource)
  {
    return new QuadSprite(srcSource);
  }
}
