/*
 * Picks the key map by SDK version: 8 or lower gets DefaultKeyMap, 9 to 11 ModernKeyMap, and 12
 * and up ButtonKeyMap.
 */
package unnamed;

public final class KeyMapFactory
{
	public static final AndroidKeyMap getKeyMap()
	{
		final DeviceInfo deviceManager = DeviceInfo.getInstance();
		final int sdkVersion = deviceManager.getSdkVersion();
		
		if ( sdkVersion <= 8 )
		{
			return DefaultKeyMap.getInstance();
		}
		else if ( sdkVersion <= 11 )
		{
			return ModernKeyMap.getInstance();
		}
		else
		{
			return ButtonKeyMap.getInstance();
		}
	}
}
