package unnamed;

/**
 * Creates nitrous oxide drop sprites.
 */
public final class NitrousOxideDropFactory implements ObjectFactory
{
	/**
	 * The velocity applied by each drop sprite.
	 */
	private static final Velocity boostVelocity = new Velocity(2200L);
	
	/**
	 * Supplies the gauge of the sprites.
	 */
	private ResourceLoader resourceLoader;

	/**
	 * Constructs the factory.
	 * 
	 * @param loader Supplies the gauge of the sprites.
	 */
	public NitrousOxideDropFactory(ResourceLoader loader)
	{
		resourceLoader = loader;
	}
	
	/*
	 * Creates and returns a new drop sprite. 
	 */
	@Override
	public final GameObject createSprite()
	{
		// Every sprite gets the same static Velocity object, created once with 2200, plus the
		// loader's current gauge.
		return new NitrousOxideDropSprite(resourceLoader.getGauge(), boostVelocity);
	}
}
