/*
 * On first load, loads four asphalt road tile images through the given imageLoader, reporting
 * progress steps 1 to 4 before them, then runs the base load. The returned images are not stored
 * or added as sprites here.
 */
package unnamed;

import java.io.IOException;

public class ImageArrayAnimations
	extends AnimationBase
{
	public ImageArrayAnimations()
	{
		super( "Image Array Animations" );
	}
	
	public ImageArrayAnimations( final String name )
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
			
			final String LOADING = this.toString() + " Loading: ";
			
			// Try loading the asphalt tiles.
			final AsphaltTiles asphaltTiles = AsphaltTiles.getInstance();
			
			{
				final ProgressReporter loadProgress = ProgressTracker.getInstance();
				
				// The step numbers here are literals rather than a counter, so adding a tile means
				// renumbering the later reports.
				loadProgress.report( 120, LOADING, 1 );
				
				//	1.
				asphaltTiles.getClass();
				final String road4x4 = "/asphalt_road_intersect_tiles_transparent_green_4_by_4.png";
				
				// Each getClass call on asphaltTiles only checks AsphaltTiles.getInstance() for
				// null; the path strings serve solely as loadImage arguments.
				imageLoader.loadImage( road4x4 );
				
				loadProgress.report( 120, LOADING, 2 );
				
				//	2.
				asphaltTiles.getClass();
				final String road64x64 = "/asphalt_road_intersect_tiles_transparent_green_64_by_64.png";
				
				imageLoader.loadImage( road64x64 );
				
				loadProgress.report( 120, LOADING, 3 );
				
				{
					//	3.
					asphaltTiles.getClass();
					final String tileImage = "/asphalt_road_intersect_tiles_4_by_4_transparent.png";
					
					imageLoader.loadImage( tileImage );
				}
				
				loadProgress.report( 120, LOADING, 4 );
				
				{
					//	4.
					asphaltTiles.getClass();
					final String tileImage = "/asphalt_road_intersect_tiles_64_by_64_transparent.png";
					
					imageLoader.loadImage( tileImage );
				}
			}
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
		// The ternary binds loosest, so this reads as (keyId > 0 && keyId < keyFive code) ? true :
		// super. Both bounds are exclusive, so 0, negatives and keyFive's own code fall through to
		// the base class.
		return (keyId > 0) && (keyId < GameSettings.getInstance().keyFive.getCode()) ? true : super.shouldHandle( keyId );
	}
	
}
