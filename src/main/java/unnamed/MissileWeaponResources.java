package unnamed;

import lombok.SneakyThrows;

/**
 * Stores weapon resources by color.
 */
public final class MissileWeaponResources
{
	private static ObjectList allResources;
	/**
	 * Built at class load with one entry for the base color and one for the weapon color. forColor
	 * can only find these two.
	 */
	static
	{
		allResources = new ObjectList();
		allResources.add(new MissileWeaponResources(GameConfig.getInstance().baseColor));
		allResources.add(new MissileWeaponResources(GameConfig.getInstance().weaponColor));
	}

	/**
	 * The paths to the base spriteSheet. 
	 */
	public String basePath = "/missile";
	private final String separator = "_";
	/**
	 * The paths to the colored images. 
	 */
	public String colorImagePath = separator + GameConfig.getInstance().baseColor.getName();

	/**
	 * The paths to the boost images.
	 */
	public String boostImagePath = separator + GameConfig.getInstance().accentColor.getName();

	/**
	 * The path to the drop icon. 
	 */
	public String dropIconPath = separator + "drop_icon";

	/**
	 * The path to the drop image. 
	 */
	public String dropPath = separator + "drop";

	/**
	 * The color of the resources. 
	 */
	private Color color;
	
	private MissileWeaponResources(Color aColor)
	{
		try
		{
			color = aColor;
			
			final String lang = LocaleSettings.getInstance().getLanguageSuffix();
			final LogBuilder logBuilder = new LogBuilder();
			logBuilder.delete(logBuilder.length());
			// Field initializers have already run. For a color named blue, basePath becomes
			// /missile_blue.
			logBuilder.append(basePath);
			logBuilder.append(separator);
			logBuilder.append(color.getName());
			// basePath is rewritten first because every later path starts with it.
			basePath = logBuilder.toString();
			
			logBuilder.delete(logBuilder.length());
			logBuilder.append(basePath);
			logBuilder.append(colorImagePath);
			logBuilder.append(lang);
			logBuilder.append("_20_by_20.png");
			colorImagePath = logBuilder.toString();
			
			logBuilder.delete(logBuilder.length());
			logBuilder.append(basePath);
			logBuilder.append(boostImagePath);
			logBuilder.append(lang);
			logBuilder.append("_20_by_20.png");
			boostImagePath = logBuilder.toString();

			logBuilder.delete(logBuilder.length());
			logBuilder.append(basePath);
			logBuilder.append(dropPath);
			// Drop paths take no language suffix. Blue gives /missile_blue_drop_20_by_20.png.
			logBuilder.append("_20_by_20.png");
			dropPath = logBuilder.toString();
			
			logBuilder.delete(logBuilder.length());
			logBuilder.append(basePath);
			logBuilder.append(dropIconPath);
			logBuilder.append("_20_by_20.png");
			dropIconPath = logBuilder.toString();
		}
		catch (Exception e)
		{
			// On failure the instance is kept with whichever paths were already rewritten.
			ErrorSink.log(ErrorInfo.create("Exception", this, "Constructor", e));
		}
	}
	
	/**
	 * Looks up the missile weapon resources based on the given color.
	 * 
	 * @param color the color to lookup the missile weapon resources by.
	 * 
	 * @return The missile weapon resources with the given color.
	 */
	@SneakyThrows
	public static MissileWeaponResources forColor(Color color)
	{
		for (int index = allResources.size()-1; index >= 0; index--)
		{
			final MissileWeaponResources current = (MissileWeaponResources) allResources.get(index);
			// Matches by identity, not equals, so the color must be the same object as a config
			// color.
			if (color == current.color)
			{
				return current;
			}
		}
		// @SneakyThrows lets this checked exception leave without a throws clause.
		throw new Exception("No Such MissileWeaponResources With Color: " + color);
	}
}
