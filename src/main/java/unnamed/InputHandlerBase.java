/*
 * Base input listener that runs a one-time setup on the first keyTwo or keyOne event. While a
 * changed orientation or static-dependent feature locks input, it turns keyOne and keyTwo into
 * state changes. Its states array is indexed by four fixed slots, 0 to 3, so it needs at least
 * four entries. onEvent here never calls handleKey, so a subclass must call it, as
 * DebugInputHandler does.
 */
package unnamed;

public class InputHandlerBase
	implements InputListener
{
	
////////////////////////////////////////////////////////////////////////////////////////////////////
	
	//	Flags
	private boolean started;
	/**
	 * Set after a locked keyTwo and cleared by resetInput, so the next locked keyTwo first clears
	 * the image, sprite and stats data.
	 */
	private boolean needsReset;
	
	/**
	 * True if the Game Keys have been initially handled.
	 */
	private boolean gameKeysHandled;
	
	protected final int stateIdle;
	protected final int stateActive;
	protected final int stateReady;
	protected final int stateDone;
	
	protected final InputState[] states;
	
	private final int frameDelay;
	
	
	public InputHandlerBase( final InputState[] state_array )
	{
		this.stateIdle = 0;
		this.stateActive = 1;
		this.stateReady = 2;
		this.stateDone = 3;
		
		this.states = state_array;
		
		this.frameDelay = 15;
	}
	
	/**
	 * Locked while the orientation or static-dependent feature is marked changed.
	 */
	private static boolean isInputLocked()
	{
		return GlobalFeatureListener.getInstance().isFeatureChanged( OrientationConfigs.getInstance().orientationFeature ) ||
		       GlobalFeatureListener.getInstance().isFeatureChanged( DisplayFeatures.getInstance().staticDependent );
	}
	
	private void resetInput()
	{
		// Clears the flag first, then empties the image source, image cache and sprite registry
		// and resets the stats.
		needsReset = false;
		
		ImageSourceFactory.getInstance().clear();
		ImageCacheHolder.getCache().clear();
		SpriteRegistry.getInstance().clear();
		StatsManager.getInstance().reset();
	}
	
	protected final void markStarted()
	{
		this.started = true;
	}
	
	public void onKeyChanged( final int keyCode )
	{
	}
	
	
	@Override
	public void onEvent( final InputEvent event, final int keyCode )
	{
		final GameSettings gameSettings = GameSettings.getInstance();
		
		if ( !this.gameKeysHandled )
		{
			final int keyYES = gameSettings.keyTwo.getCode();
			final int keyNO = gameSettings.keyOne.getCode();
			
			// Any other key is ignored until one of these two arrives. gameKeysHandled is set
			// before the setup steps, so if a later step throws, the setup is not retried.
			if ( (keyCode == keyYES) || (keyCode == keyNO) )
			{
				// Stall weight...
				int stall_value = 40;
				
				// keyOne lowers the stall weight reported for each setup step from 40 to 8.
				if ( keyCode == keyNO )
				{
					stall_value = 8;
				}
				
				this.gameKeysHandled = true; // Only do this once.
				
				onKeyChanged( this.frameDelay );
				
				// When the input mapping feature is marked changed, the main state is reset and
				// the feature cleared before bindings are made.
				if ( GlobalFeatureListener.getInstance().isFeatureChanged( InputFeatures.getInstance().inputMapping ) )
				{
					final GameSession gameSession = GameSession.getInstance();
					gameSession.getMainState().reset();
					
					ProgressTracker.getInstance().report( 50, "Game Keys" );
					
					GlobalFeatureListener.getInstance().removeFeature( InputFeatures.getInstance().inputMapping );
				}
				
				final BindingFactory bindingFactory = BindingFactory.getInstance();
				
				bindingFactory.bind();
				
				// We track how long it takes to prepare objects.
				final ProgressReporter progress = ProgressTracker.getInstance();
				
				progress.report( stall_value, "Game Key Events" );
				
				final TouchInputHandler touchInputHandler = TouchInputHandler.getInstance();
				final GameSession gameSession = GameSession.getInstance();
				// The touch handler takes the main state's input events, so this step comes after
				// any main state reset above.
				touchInputHandler.setInputEvents( gameSession.getMainState().getInputEvents() );
				progress.report( stall_value, "Touch Input" );
				
				MotionInputHandler.start();
				
				progress.report( stall_value, "Motion Input" );
				
				ImageSourceFactory.flush();
				ImageCacheHolder.clearCache();
				
				progress.report( stall_value, "Image Cache" );
				
				final InputState calculateKeysState = this.states[this.stateIdle];
				calculateKeysState.apply();
			}
		}
	}
	
	
	public final void handleKey( final int keyCode )
	{
		final GameSettings gameSettings = GameSettings.getInstance();
		
		if ( isInputLocked() && ( keyCode == gameSettings.keyOne.getCode() ) )
		{
			this.resetInput();
			
			// end state: NO
			final InputState calculateKeysState = this.states[this.stateReady];
			calculateKeysState.apply();
		}
		
		if ( isInputLocked() && keyCode == gameSettings.keyTwo.getCode() )
		{
			// end state: YES
			if ( needsReset )
			{
				this.resetInput();
			}
			
			// For successive locked keyTwo presses: the first skips the reset because needsReset
			// is false, applies the ready state only if the sprite pool is empty, then applies
			// done and sets needsReset. The second clears everything first and repeats.
			if ( SpriteRegistry.getInstance().getPool().size() == 0 )
			{
				final InputState calculateKeysState = this.states[this.stateReady];
				calculateKeysState.apply();
			}
			
			final InputState calculateKeysState = this.states[this.stateDone];
			calculateKeysState.apply();
			
			needsReset = true;
		}
		
	}
	
	protected final boolean isStarted()
	{
		return this.started;
	}
	
	protected final int getFrameDelay()
	{
		return this.frameDelay;
	}
}
