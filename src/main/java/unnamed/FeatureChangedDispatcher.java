/*
 * Singleton event source for feature start and stop events; the global feature listener is
 * subscribed when the instance is created.
 */
package unnamed;

public final class FeatureChangedDispatcher
extends EventSource {
	private static final FeatureChangedDispatcher instance = new FeatureChangedDispatcher ();
	public static FeatureChangedDispatcher getInstance (){
		return instance;
	}

	private FeatureChangedDispatcher(){
		addListener(GlobalFeatureListener.getInstance());

	}

	/**
	 * Each listener must implement FeatureChangedHandler, or this cast throws.
	 */
	@Override
	protected final	void dispatch( Event event, EventListener listener ){
		((FeatureChangedHandler)listener).onFeatureChanged( (FeatureChangedEvent)event );
	}
}
