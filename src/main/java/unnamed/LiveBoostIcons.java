package unnamed;

/**
 * Holds the resources for the live boost icons.
 */
public final class LiveBoostIcons
{
	private final static LiveBoostIcons instance;
	
	/**
	 * The path to the icon. 
	 */
	public String iconPath;

	/**
	 * The path to the drop icon. 
	 */
	public String dropIconPath;

	/**
	 * The path to the drop image. 
	 */
	public String dropPath;

	private LiveBoostIcons()
	{
		// Plain public fields, set once at class load. Nothing in this class changes them later.
		iconPath = "live_boost_20_by_20.png";
		dropIconPath = "live_boost_drop_icon_20_by_20.png";
		dropPath = "live_boost_drop_20_by_20.png";
	}

	public static LiveBoostIcons getInstance()
	{
		return instance;
	}

	static
	{
		instance = new LiveBoostIcons();
	}
}
