/*
 * Input handler that first passes every event to the base onEvent. Until it has started, it treats
 * the keyTwo code as the signal to begin: it marks itself started, resets resource ids and points,
 * touches the angle factory while reporting progress, and then resets the game.
 */
package unnamed;

public class DebugInputHandler
	extends InputHandlerBase
{
	protected DebugInputHandler( final InputState[] inputStates )
	{
		super( inputStates );
	}
	
	@Override
	public void onEvent( final InputEvent inputEvent, final int keyCode )
	{
		super.onEvent( inputEvent, keyCode );
		
		final GameSettings gameSettings = GameSettings.getInstance();
		
		//  Obtain user input.
		if ( !this.isStarted() )
		{
			final int yesKey = gameSettings.keyTwo.getCode();
			
			if ( keyCode == yesKey )
			{
				this.markStarted();
				
				final ProgressReporter progress = ProgressTracker.getInstance();
				
				final ResourceIds resourceIds = ResourceIds.getInstance();
				resourceIds.reset();
				
				progress.report( 50, "Integers" );
				
				PointFactory.getInstance();
				PointFactory.reset();
				
				progress.report( 50, "Points" );
				
				AngleFactory.getInstance();
				
				progress.report( 50, "Angles" );
				
				this.resetGame();
				
				final InputState prepareState = this.states[this.stateActive];
				prepareState.apply();
			}
			
		}
		
		super.handleKey( keyCode );
		
	}
	
	/**
	 * Not implemented: always throws a checked exception without declaring it.
	 */
	public void resetGame()
	{
		try
		{
			throw new Exception( "Not Implemented" );
		}
		catch ( final Throwable thrown )
		{
			throw sneakyThrow( thrown );
		}
	}
	
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException sneakyThrow( final Throwable thrown ) throws T
	{
		// Type erasure makes the cast to T a no-op, so the checked exception is thrown unchanged
		// without a throws clause. The RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
	
}
