package unnamed;

	/**
	 * Manages the resources for creating nitrous oxide drop sprites.
	 */
	public final class NitrousOxideDropManager
	{
		/**
		 * The pool of drop sprites available for use.
		 */
		private static ExplosionEffectPool sprites = new ExplosionEffectPool();
		
		/**
		 * Retrieves the sprite pool.
		 * 
		 * @return The sprite pool.
		 */
		public static ExplosionEffectPool getSprites()
		{
			return sprites;
		}
		
		/**
		 * Creates the pickup and fills the pool.
		 * 
		 * @param loader The loader passed to the sprite factory.
		 */
		public static void load(ResourceLoader loader)
		{
			// The pickup is created before the pool is filled with 20 sprites. Run this before
			// NitrousOxidePickup.getInstance is used.
			NitrousOxidePickup.initialize();
			sprites.populate(new NitrousOxideDropFactory(loader), 20);
		}
	}
