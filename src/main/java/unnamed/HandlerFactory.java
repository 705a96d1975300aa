/*
 * Factory for input listeners whose base create returns null.
 */
package unnamed;

public class HandlerFactory
{
	
	public InputListener create()
	{
		return null;
	}
}
