package unnamed;

/**
 * Creates live boost sprites.
 */
public final class LiveBoostDropFactory implements ObjectFactory
{
	/**
	 * Supplies the gauge of the sprites.
	 */
	private ResourceLoader resourceLoader;

	/**
	 * Constructs the factory.
	 * 
	 * @param loader Supplies the gauge of the sprites.
	 */
	public LiveBoostDropFactory(ResourceLoader loader)
	{
		resourceLoader = loader;
	}
	
	/*
	 * Creates and returns a new LiveBoostSprite. 
	 */
	@Override
	public final GameObject createSprite()
	{
		// Each call builds a new sprite with the loader's current gauge.
		return new LiveBoostSprite(resourceLoader.getGauge());
	}
}
