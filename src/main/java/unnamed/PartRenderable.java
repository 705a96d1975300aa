/*
 * Drawable subtype used as the element type of part lists.
 */
package unnamed;

public interface PartRenderable extends Drawable {
}
