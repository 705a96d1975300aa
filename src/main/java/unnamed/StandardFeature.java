/*
 * Non-final GameFeature subtype for standard features; passes the name through.
 */
package unnamed;

public class StandardFeature
	extends GameFeature {

	protected StandardFeature(String name) {
		super(name);
	}

}
