/*
 * Named feature objects; each constructor call registers the instance by name for forName and adds
 * it to the global feature listener's list.
 */
package unnamed;

import java.util.Hashtable;

/**
 * GameFeature
 */
public class GameFeature{
	private static Hashtable registry = new Hashtable();

	private final String name;

	protected GameFeature(String name){
		this.name = name;

		// A later feature with the same name replaces the earlier one for forName.
		registry.put(name, this);

		//Register with the global feature listener
		GlobalFeatureListener.getInstance().addFeature(this);
    }

    public static GameFeature forName(String name) {
        return (GameFeature)registry.get(name);
    }

	public final String getName(){
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
