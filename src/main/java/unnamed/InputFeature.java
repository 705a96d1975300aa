/*
 * GameFeature subtype for input behaviour; construction just passes the name on.
 */
package unnamed;

public final class InputFeature
	extends GameFeature {

	protected InputFeature(String name) {
		super(name);
	}
}
