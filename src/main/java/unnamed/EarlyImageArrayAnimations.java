/*
 * Loads the title-screen sprite once, reporting a loading delay that is shorter when the
 * triggering key is keyOne, and then hands on to the base load. It claims keyOne events. It counts
 * as loadable only while the image graphics and image-to-array features have started and the
 * sprite feature is unchanged.
 */
package unnamed;

import java.io.IOException;

public class EarlyImageArrayAnimations
	extends AnimationBase
{
	public EarlyImageArrayAnimations()
	{
		super( "Early Image Array Animations" );
	}
	
	public EarlyImageArrayAnimations( final String name )
	{
		super( name );
	}
	
	@Override
	public void load( final int lastKey ) throws IOException, InterruptedException
	{
		this.loadResources( ImageSourceFactory.getInstance(), lastKey );
	}
	
	@Override
	protected final void loadResources( final ImageLoader imageLoader, final int lastKey )
		throws IOException, InterruptedException
	{
		if ( !this.isLoaded() )
		{
			final GameSettings gameSettings = GameSettings.getInstance();
			
			final int image_gen_delay;
			
			// keyOne selects a delay of 10 for the progress report; any other lastKey, keyTwo
			// included, selects 120.
			if( lastKey == gameSettings.keyOne.getCode() )
			{
				image_gen_delay = 10;
			}
			else
			{
				image_gen_delay = 120;
			}
			
			final String LOADING = this.toString() + " Loading: ";
			
			ProgressTracker.getInstance().report( image_gen_delay, LOADING, 1 );
			
			// load in title screen logo which is 100 by 100 pixels in size
			SpriteLoader.prepare();
			final SpriteSheet spriteSheet = SpriteLoader.create( SpriteLoader.defaultConfig() );
			this.addSprite( "/title_sprite_100_by_100.png", new SpriteHolder( spriteSheet ) );
			// super.load runs only inside the not-yet-loaded branch, after the title sprite has
			// been added.
			super.load( lastKey );
		}
	}
	
	@Override
	public boolean canLoad()
	{
		final GameFeatureManager featureManager = GameFeatureManager.getInstance();
		final GraphicsFeatures graphicsFeatures = GraphicsFeatures.getInstance();
		final SpriteFeatureSet spriteFeatures = SpriteFeatureSet.getInstance();
		return featureManager.isStarted( graphicsFeatures.imageGraphics ) &&
		       featureManager.isStarted( graphicsFeatures.imageToArray ) &&
		       !featureManager.isChanged( spriteFeatures.spriteFeature );
	}
	
	@Override
	public final boolean shouldHandle( final int keyId )
	{
		return (keyId == GameSettings.getInstance().keyOne.getCode() ) ? true : super.shouldHandle( keyId );
	}
	
}
