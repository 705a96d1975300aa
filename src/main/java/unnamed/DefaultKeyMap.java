/*
 * Shared key map for SDK 8 and below that adds nothing to AndroidKeyMap. Loading the class builds
 * INSTANCE, which creates and registers every AndroidKeyMap key.
 */
package unnamed;

public final class DefaultKeyMap
	extends AndroidKeyMap
{
	
	//..............................................................................................
	
	private static final DefaultKeyMap INSTANCE = new DefaultKeyMap();
	
	//..............................................................................................
	
	protected DefaultKeyMap()
	{
		super();
	}
	
	//..............................................................................................
	
	public static final DefaultKeyMap getInstance()
	{
		return INSTANCE;
	}

}
