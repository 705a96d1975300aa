package unnamed;

/**
 * Holds the resources for the nitrous oxide icons.
 */
public final class NitrousOxideIcons
{
	private static final NitrousOxideIcons instance;
	
	/**
	 * The path to the drop icon. 
	 */
	public String dropIconPath;
	
	/**
	 * The path to the drop image. 
	 */
	public String dropImagePath;

	private NitrousOxideIcons()
	{
		// These paths are set once at class load. The fields are public and not final.
		dropIconPath = "/nitrous_oxide_drop_icon_20_by_20.png";
		dropImagePath = "/nitrous_oxide_drop_20_by_20.png";
	}

	public static NitrousOxideIcons getInstance()
	{
		return instance;
	}

	static
	{
		instance = new NitrousOxideIcons();
	}
}
