package unnamed;

/**
 * Every GameFeature adds itself here when it is built, so this list holds all constructed features
 * until it is disabled.
 */
public final class GlobalFeatureListener 
extends FeatureListener{
	private static final GlobalFeatureListener instance = new GlobalFeatureListener();
	public static GlobalFeatureListener getInstance(){
		return instance;
	}

	public final boolean isChanged(TrackedFeature feature){
		return features.contains( feature);
	}

	private final java.util.Hashtable screens = new java.util.Hashtable();

	/**
	 * While registered, the screen gets each feature change as an item state change.
	 */
	public final void register(final GameScreen screen){
		FeatureChangedHandler handler = new FeatureChangedHandler(){
			public void onFeatureChanged(FeatureChangedEvent event){
				screen.onItemStateChanged(new FeatureItem((GameFeature) event.getSource()));
			}
			public void onUnsupportedEvent(Event event){
			}
		};
		screens.put(screen, handler);
		FeatureChangedDispatcher.getInstance().addListener(handler);
	}

	public final void unregister(GameScreen screen){
		Object handler = screens.remove(screen);
		if(handler != null)
			FeatureChangedDispatcher.getInstance().removeListener((EventListener) handler);
	}
}
