/*
 * A concrete key that records itself in KeyTable.keys when built. nameOf looks a code up in
 * KeyRegistry and returns that key's name, or an empty string if none matches.
 */
package unnamed;

public final class GameKey
	extends KeyBase
{
	GameKey( final int id, final String name )
	{
		super( id, name );
		
		KeyTable.keys[this.getIndex()] = this;
	}
	
	public static String nameOf( final int keyCode )
	{
		final KeyRegistry registry = KeyRegistry.getInstance();
		final KeyBase keyBase = registry.find( keyCode );
		
		final String keyName;
		
		if ( keyBase != null )
		{
			keyName = keyBase.getName();
		}
		else
		{
			StringResources.getInstance().getClass();
			
			keyName = "";
		}
		
		return keyName;
	}
	
	@Override
	public final String toString()
	{
		return "AndroidGameKey: " + super.toString();
	}
}
