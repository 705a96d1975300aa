/*
 * Shared dispatcher that acts while the static-dependent display feature is marked changed. It
 * feeds a keyTwo event to a listener from the given factory, queues keyTwo and fires the
 * setting-changed event with that queue. It then clears the feature, so later calls do nothing
 * until it is marked changed again.
 */
package unnamed;

public final class KeyDispatcher
{
	private static final KeyDispatcher INSTANCE = new KeyDispatcher();
	
	public static KeyDispatcher getInstance()
	{
		return INSTANCE;
	}
	
	public final void dispatch( final MyCanvas canvas, final HandlerFactory handlerFactory )
	{
		final GlobalFeatureListener globalFeatures = GlobalFeatureListener.getInstance();
		final DisplayFeatures displayFeatures = DisplayFeatures.getInstance();
		if ( globalFeatures.isFeatureChanged( displayFeatures.staticDependent ) )
		{
			final InputListener inputEventHandler = handlerFactory.create();
			
			final GameSettings gameSettings = GameSettings.getInstance();
			final int keyCode = gameSettings.keyTwo.getCode();
			
			inputEventHandler.onEvent( null, keyCode );
			
			this.queue.push( gameSettings.keyTwo );
			
			SettingChangedDispatcher.getInstance().fireEvent( this.queue );
			
			globalFeatures.removeFeature( displayFeatures.staticDependent );
		}
	}
	
	public final KeyEventQueue queue = new KeyEventQueue( this );
	
}
