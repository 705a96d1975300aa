/*
 * GameFeature subtype for touch interface modes; passes the name through.
 */
package unnamed;

public final class TouchUiFeature
extends GameFeature {

	protected TouchUiFeature(String name) {
		super(name);
	}
}
