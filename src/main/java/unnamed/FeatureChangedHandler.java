/*
 * Callback that the feature dispatcher's dispatch invokes with each FeatureChangedEvent.
 */
package unnamed;

public interface FeatureChangedHandler
	extends EventHandler{

	void onFeatureChanged(FeatureChangedEvent event);
}
