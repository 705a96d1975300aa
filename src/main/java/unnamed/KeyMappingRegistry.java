/*
 * Holds the static registerMappings routine, which on SDK 9 and up hands ten binding-to-key pairs
 * to a KeyMappingSink, using the key map KeyMapFactory selects.
 */
package unnamed;

public final class KeyMappingRegistry
{
	
	//..............................................................................................
	
	private static final KeyMappingRegistry INSTANCE = new KeyMappingRegistry();
	
	//..............................................................................................
	
	private final String addMappingName;
	
	//..............................................................................................
	
	private KeyMappingRegistry()
	{
		super();
		
		addMappingName = "addMapping";
	}
	
	//..............................................................................................
	
	public static final KeyMappingRegistry getInstance()
	{
		return INSTANCE;
	}
	
	//..............................................................................................
	
	/**
	 * Registers the key bindings for each action on SDK versions above 8.
	 * 
	 * @param keySink
	 */
	public static void registerMappings( final KeyMappingSink keySink )
	{
		final DeviceInfo deviceManager = DeviceInfo.getInstance();
		final int sdkVersion = deviceManager.getSdkVersion();
		
		final StringBuilder builder = new StringBuilder();
		ErrorReporter.getInstance().getClass();
		builder.append( "Start:  Android SDK version: " ).append( sdkVersion );
		ErrorSink.report( null );
		
		// Both branches call ErrorSink.report once; SDK 8 or lower stops there with no mappings
		// added.
		if ( sdkVersion <= 8 )
		{
			ErrorSink.report( null );
		}
		else
		{
			ErrorSink.report( null );

			final InputSettings inputSettings = InputSettings.getInstance();
			// On SDK 9 to 11 this is ModernKeyMap, and from 12 on ButtonKeyMap. Since ButtonKeyMap
			// only sets keyBind16 to keyBind31, the slots read below hold what ModernKeyMap and
			// AndroidKeyMap give them in both cases.
			final AndroidKeyMap keyMap = KeyMapFactory.getKeyMap();

			// Ten bindings are passed, each to the keyBind slot with the same number, in the order
			// 1, 11, 7, 9, 10, 3, 4, 2, 12, 8. Slots 5, 6 and 13 upward are not mapped here.
			keySink.addMapping( inputSettings.binding1, keyMap.keyBind1 );

			keySink.addMapping( inputSettings.binding11, keyMap.keyBind11 );
			keySink.addMapping( inputSettings.binding7, keyMap.keyBind7 );
			keySink.addMapping( inputSettings.binding9, keyMap.keyBind9 );

			keySink.addMapping( inputSettings.binding10, keyMap.keyBind10 );
			keySink.addMapping( inputSettings.binding3, keyMap.keyBind3 );
			keySink.addMapping( inputSettings.binding4, keyMap.keyBind4 );

			keySink.addMapping( inputSettings.binding2, keyMap.keyBind2 );
			keySink.addMapping( inputSettings.binding12, keyMap.keyBind12 );
			keySink.addMapping( inputSettings.binding8, keyMap.keyBind8 );
		}
	}
	
	//..............................................................................................
	
}
