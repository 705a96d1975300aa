/*
 * Event naming the feature whose state changed; GameFeatureManager passes the feature itself as
 * source.
 */
package unnamed;

public final class FeatureChangedEvent
	extends Event{

	private final String featureName;

	public FeatureChangedEvent(Object source, String featureName){
		super(source);

		this.featureName = featureName;
	}

	public final String getFeatureName(){
		return this.featureName;
	}
}
