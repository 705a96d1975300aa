package unnamed;

/**
 * The base update does nothing; subclasses override it.
 */
public class Updatable 
{
	public Updatable()
	{
	}
	
	/**
	 * Override this and add your own code.
	 */
	public void update()
	{
	}
	
}
