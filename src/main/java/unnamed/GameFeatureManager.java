/*
 * Singleton that keeps two lists of features: started ones, which are running, and changed ones,
 * which have been marked as selected. Starting or stopping fires a FeatureChangedEvent only when
 * the started list actually changes, and marking a feature both starts it and records it as
 * changed. The constructor marks the default set and then lets OptionsStore load against this
 * manager.
 */
package unnamed;

public final class GameFeatureManager {
	private static final GameFeatureManager instance = new GameFeatureManager();

	public static GameFeatureManager getInstance() {
		return instance;
	}

	private final ObjectList startedFeatures = new ObjectList();

	private final ObjectList changedFeatures = new ObjectList();

	private GameFeatureManager() {

		try {

			final StandardFeatures standardFeatures = StandardFeatures.getInstance();
			final InputFeatures inputFeatures = InputFeatures.getInstance();
			final OrientationFeatures orientationFeatures = OrientationFeatures.getInstance();
			final TouchUiFeatures touchUiFeatures = TouchUiFeatures.getInstance();

			/**
			 * Default features, started and marked as changed
			 */
			markChanged(	standardFeatures.backgroundFeature);
			markChanged(	standardFeatures.animationFeature );
			markChanged(	standardFeatures.particleFeature );
			markChanged(	standardFeatures.scoreFeature );
			markChanged(	inputFeatures.multiKeyPress);
			markChanged(	inputFeatures.removeDuplicateKeyPresses);
			markChanged(	standardFeatures.imageTransformFeature);

			//Orientation (Determine Based On Platform Properties)
			if( PlatformInfo.getInstance().getCapabilities().isDesktop() == true ){
				markChanged(	orientationFeatures.noOrientation);
				markChanged(	touchUiFeatures.hide );
			} else {
				markChanged(	orientationFeatures.orientationSensors );
				markChanged(	touchUiFeatures.autoHideOneLevel );
			}

			//Touch Ui Enabled
			markChanged(	touchUiFeatures.touchEnabled );



			//Full Screen
		    markChanged(DisplayFeatures.getInstance().fullScreen);
		    markChanged(DisplayFeatures.getInstance().loadOnDemand);
			OptionsStore.load(this);

		} catch (Exception ex) {
		   // An exception is only logged, so the features marked before it stay started and
		   // changed.
		   ExceptionLogger.log("Exception", this, "init", ex);
		}
	}

	public final void markChanged(GameFeature feature) {
		//Start Selected Feature
		startFeature(feature);

		//Mark Changed Features
		if( !changedFeatures.contains(feature) )
			changedFeatures.add(feature);
	}

	public final void startFeature(GameFeature feature){

	  // Starting an already started feature does nothing and fires no event.
	  if(startedFeatures.contains(feature) == false){

		Log.variable("Start: " + feature.toString() );
		startedFeatures.add(feature);

		FeatureChangedEvent event = new FeatureChangedEvent( feature,feature.toString());
		FeatureChangedDispatcher.getInstance().fireEvent(event);
	  }
	}

	public final void resetFeature(GameFeature feature){
		Log.variable("Start: " + feature.toString() );
		// Stops the feature and clears its changed mark, so isChanged is false afterwards.
		stopFeature( feature);
		changedFeatures.remove(feature);
	}

	public final void stopFeature(GameFeature feature){

		if(startedFeatures.contains(feature)){
		Log.variable(null);
		this.startedFeatures.remove(feature);
		FeatureChangedEvent event = new FeatureChangedEvent(feature,feature.toString() );
		FeatureChangedDispatcher.getInstance().fireEvent(event);
		}
	}

	public final boolean isChanged(GameFeature feature){
		return changedFeatures.contains(feature);
	}

	public final boolean isStarted(GameFeature feature){
		return startedFeatures.contains( feature);
	}
}
