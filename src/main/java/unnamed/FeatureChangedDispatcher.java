package unnamed;

/**
 * Each listener it fires to must implement FeatureChangedHandler, or the cast below throws
 * ClassCastException.
 */
public final class FeatureChangedDispatcher
extends EventDispatcher {
	private static final FeatureChangedDispatcher instance = new FeatureChangedDispatcher ();
	public static FeatureChangedDispatcher getInstance (){
		return instance;
	}

	private FeatureChangedDispatcher(){

	}

	@Override
	protected final	void dispatchEvent( Event event, EventHandler listener ){
		((FeatureChangedHandler)listener).onFeatureChanged( (FeatureChangedEvent)event );
	}
}
