/*
 * Tracks features that have reported a change in one list: features added directly or as the
 * source of a FeatureChangedEvent go in, and isFeatureChanged checks membership while logging
 * whether the manager has the feature started.
 */
package unnamed;

public class FeatureListener implements FeatureChangedHandler {
	protected final ObjectList features = new ObjectList();
	private boolean enabled = true;

	@Override
	public final void onUnsupportedEvent(Event event){
		ErrorLogger.log("Not Implemented", this);
	}

	@Override
	public final void onFeatureChanged(FeatureChangedEvent event){
		Log.variable("Game Feature Changed: " + event.getFeatureName());
		// The event source is stored, not its name; GameFeatureManager uses the feature itself as
		// source for both starting and stopping.
		features.add(event.getSource());

		this.setEnabled(true);
	}

	public final void addFeature(GameFeature feature){
		features.add(feature);
	}

	public final void setEnabled(boolean enabled ){
		this.enabled = enabled;
		// Disabling empties the list; enabling leaves it as it is.
		if(this.enabled == false ){
			features.clear();
		}
	}

	public final boolean isEnabled(){
		return this.enabled;
	}

	public final void removeFeature(GameFeature feature){
		features.remove(feature);
	}

	public final boolean isFeatureChanged(GameFeature feature){
		boolean isChanged = features.contains( feature);

		final LogBuilder logBuilder = new LogBuilder();
		logBuilder.append("GameFeature: ");
		logBuilder.append(feature);
		logBuilder.append(" isFeature: ");
		logBuilder.append(GameFeatureManager.getInstance().isStarted(feature));
		logBuilder.append(" isChanged: ");
		logBuilder.append(isChanged);
		Log.variable(logBuilder.toString());

		return isChanged;
	}
}
