/*
 * Starts the app: builds the SDK-specific key map, sets up sensor, touch and audio input, runs the
 * base initialization, then starts the manager at stage 0.
 */
package unnamed;

public class AppInitializer
	extends AppBase
{
	@Override
	public final void initialize()
	{
		ErrorReporter.getInstance().getClass();
		ErrorReporter.getInstance().getClass();
		ErrorSink.report( null );
		
		KeyMapFactory.getKeyMap();
		
		SensorSetup.init();
		TouchSetup.init();
		AudioSetup.init();
		TouchInputHandler.getInstance();
		
		super.initialize();
		
		if ( getStage() == 0 )
		{
			final AppManager appManager = getManager();
			appManager.start( getStartState() );
			onStart();
		}
	}

}
