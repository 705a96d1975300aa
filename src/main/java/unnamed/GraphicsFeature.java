/*
 * GameFeature subtype for graphics capabilities; it only passes the name through.
 */
package unnamed;

public final class GraphicsFeature
	extends GameFeature{

	protected GraphicsFeature(String name) {
		super(name);
	}
}
