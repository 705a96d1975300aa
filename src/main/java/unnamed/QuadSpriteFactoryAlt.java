/*
 * Builds a QuadSprite with the given widget as its outer widget.
 */
package unnamed;

public final class QuadSpriteFactoryAlt extends ImageFactory
{
  @Override
  public final Widget create(Widget source)
  {
    return new QuadSprite(source);
  }
}
