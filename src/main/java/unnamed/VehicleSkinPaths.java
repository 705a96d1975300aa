package unnamed;

/**
 * Stores the paths of vehicle layers used to build a vehicle sprite.
 */
public class VehicleSkinPaths
{
	/**
	 * The path to the body sprite sheet. 
	 */
	public String bodyPath;
	
	/**
	 * The path to the body image. 
	 */
	public String bodyImagePath;
	
	/**
	 * The path to the front right tire image. 
	 */
	public String frontRightTirePath;
	
	/**
	 * The path to the front left tire image. 
	 */
	public String frontLeftTirePath;
	
	/**
	 * The path to the rear right tire image. 
	 */
	public String rearRightTirePath;
	
	/**
	 * The path to the rear left tire image. 
	 */
	public String rearLeftTirePath;
	
	/**
	 * The path to the explosion image. 
	 */
	public String explosionPath;
	
	/**
	 * The path to the boost image. 
	 */
	public String boostPath;
	
	/**
	 * The path to the second boost image.
	 */
	public String boost2Path;

	/**
	 * Protected, so only subclasses build path sets, each then calling load.
	 */
	protected VehicleSkinPaths()
	{
	}
	
	private void buildPaths(String skinPath, String[] sizeEndings, int sizeIndex)
	{
		// The language suffix goes before the size ending. bodyPath has no part name between the
		// skin path and the suffix.
		String lang = LocaleSettings.getInstance().getLanguageSuffix();

		final LogBuilder builder = new LogBuilder();
		builder.delete(builder.length());
		builder.append(skinPath);
		builder.append(lang);
		builder.append(sizeEndings[sizeIndex]);
		bodyPath = builder.toString();

		final SkinConfig skinSettings = SkinConfig.getInstance();
		builder.delete(builder.length());
		builder.append(skinPath);
		builder.append(skinSettings.bodyPath);
		builder.append(lang);
		builder.append(sizeEndings[sizeIndex]);
		bodyImagePath = builder.toString();

		builder.delete(builder.length());
		builder.append(skinPath);
		builder.append(skinSettings.frontRightTirePath);
		builder.append(lang);
		builder.append(sizeEndings[sizeIndex]);
		frontRightTirePath = builder.toString();

		builder.delete(builder.length());
		builder.append(skinPath);
		builder.append(skinSettings.frontLeftTirePath);
		builder.append(lang);
		builder.append(sizeEndings[sizeIndex]);
		frontLeftTirePath = builder.toString();

		builder.delete(builder.length());
		builder.append(skinPath);
		builder.append(skinSettings.rearRightTirePath);
		builder.append(lang);
		builder.append(sizeEndings[sizeIndex]);
		rearRightTirePath = builder.toString();

		builder.delete(builder.length());
		builder.append(skinPath);
		builder.append(skinSettings.rearLeftTirePath);
		builder.append(lang);
		builder.append(sizeEndings[sizeIndex]);
		rearLeftTirePath = builder.toString();

		builder.delete(builder.length());
		builder.append(skinPath);
		builder.append(skinSettings.boost);
		builder.append(lang);
		builder.append(sizeEndings[sizeIndex]);
		boostPath = builder.toString();

		builder.delete(builder.length());
		builder.append(skinPath);
		builder.append(skinSettings.boost);
		// boost2Path places _2_ between the boost part and the language suffix.
		builder.append("_2_");
		builder.append(lang);
		builder.append(sizeEndings[sizeIndex]);
		boost2Path = builder.toString();

		builder.delete(builder.length());
		builder.append(skinPath);
		builder.append(skinSettings.explosionPath);
		builder.append(lang);
		builder.append(sizeEndings[sizeIndex]);
		explosionPath = builder.toString();
	}
	
	public final void load(String path, String[] sizeEndings)
	{
		try
		{			
			// Screen sizes 2, 3 and 4 select endings 0, 1 and 2, so size 4 needs three entries in
			// sizeEndings.
			if (OrientationConfigs.getInstance().screenSize.getValue().intValue() == 2)
			{
				buildPaths(path, sizeEndings, 0);
			}
			else if (OrientationConfigs.getInstance().screenSize.getValue().intValue() == 3)
			{
				buildPaths(path, sizeEndings, 1);
			}
			else if (OrientationConfigs.getInstance().screenSize.getValue().intValue() == 4)
			{
				buildPaths(path, sizeEndings, 2);
			}
			else
			{
				// For any other size the error is logged and every path stays null.
				throw new Exception("Invalid Value");
			}
		}
		catch (Exception e)
		{
			// Failures are logged, not rethrown, so subclass constructors still complete.
			ErrorSink.log(ErrorInfo.create("Exception", this, "Constructor", e));
		}
	}
}
