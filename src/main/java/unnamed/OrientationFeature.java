/*
 * GameFeature subtype for orientation modes; it only passes the name through.
 */
package unnamed;

public final class OrientationFeature
	extends GameFeature {

	protected OrientationFeature(String name) {
		super(name);
	}
}
