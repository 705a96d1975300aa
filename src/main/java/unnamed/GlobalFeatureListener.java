/*
 * Singleton feature listener that FeatureChangedDispatcher subscribes and that every GameFeature
 * adds itself to at construction.
 */
package unnamed;

public final class GlobalFeatureListener 
extends FeatureListener{
	private static final GlobalFeatureListener instance = new GlobalFeatureListener();
	public static GlobalFeatureListener getInstance(){
		return instance;
	}

	public final boolean isChanged(TrackedFeature feature){
		return features.contains( feature);
	}
}
