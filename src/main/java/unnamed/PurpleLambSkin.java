package unnamed;

/**
 * Holds the resource paths for the purple lamb temp skin. 
 */
public final class PurpleLambSkin extends VehicleSkinPaths
{
	private final static PurpleLambSkin instance;
	
	/**
	 * Loads the paths of the purple lamb skin.
	 */
	private PurpleLambSkin()
	{
		super();
		final String skinPath = "/lamb_purple";
		// Both entries hold the same ending, so screen sizes 2 and 3 build identical paths here.
		final String[] sizeEndings = new String[] { "_20_by_20.png", "_20_by_20.png" };
		load(skinPath, sizeEndings);
	}
	
	static
	{
		instance = new PurpleLambSkin();
	}
	
	/**
	 * Retrieves the only instance of the vehicle skin.
	 * 
	 * @return The only instance of the vehicle skin.
	 */
	public static PurpleLambSkin getInstance()
	{
		return instance;
	}
}
