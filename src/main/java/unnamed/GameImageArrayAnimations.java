/*
 * On first load, builds the in-game sprite set and then calls the base load. The set covers a
 * point sprite, the boost button, three explosion sizes, primary and secondary missile images with
 * their composites and drop icons, mine and nitrous drops, a live-follow track, five vehicle skins
 * and the start light. Progress reports separate the stages, numbered by the loadStep counter that
 * loadResources resets to 1 and loadSpriteSet keeps incrementing. The four AnimBatch fields are
 * created once per pass and handed to every skin. Loading uses the same feature checks as the
 * other animation classes, and keyThree is claimed.
 */
package unnamed;

import java.io.IOException;

public class GameImageArrayAnimations
	extends AnimationBase
{
	public GameImageArrayAnimations()
	{
		super( "Game Image Array Animations" );
	}
	
	public GameImageArrayAnimations( final String name )
	{
		super( name );
	}
	
	/**
	 * Progress step counter shared by loadResources and loadSpriteSet. Each report passes the
	 * current value and then increments it, so the two methods must run in sequence on the same
	 * instance for the numbers to stay consecutive.
	 */
	private int loadStep;
	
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
			final VehicleConfig gameConfig = VehicleConfig.getInstance();
			
			final String LOADING = this.toString() + " Loading: ";
			
			// Resetting to 1 makes every pass start numbering at 1. A full run reports steps 1 to
			// 19 here, 20 to 54 for the five skins at seven each, and 55 before the start light,
			// leaving loadStep at 56.
			loadStep = 1;
			
			final ProgressReporter loadProgress = ProgressTracker.getInstance();
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// Points
			final String POINT_IMAGE_ID = RedLambSkin.getInstance().bodyPath;
			
			// The point sprite is built at 20 by 20 from PointFactory's shared pointImage rather
			// than loaded through imageLoader, and is keyed by the red skin's bodyPath.
			final PointImage pointImage = PointFactory.getInstance().pointImage;
			
			final PointSprite pointSprite = new PointSprite( pointImage, 20, 20 );
			addSprite( POINT_IMAGE_ID, pointSprite );
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// BoostButton Image
			final String BOOST_IMAGE_ID = BoostButton.getInstance().imagePath;
			
			// The image is loaded from the same path that serves as its sprite key, so lookups by
			// BoostButton.imagePath find it.
			final GameImage boostImage = imageLoader.loadImage( BoostButton.getInstance().imagePath );
			
			final BoostSprite boostSprite = new BoostSprite( boostImage );
			
			addSprite( BOOST_IMAGE_ID, boostSprite );
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// Explosion Images
			{
				final ExplosionSprites explosionSprites = ExplosionSprites.getInstance();
				
				// The getClass calls on explosionSprites discard their result; they throw
				// NullPointerException only if ExplosionSprites.getInstance() returned null. All
				// three images load before any explosion sprite is added, so a failed load leaves
				// none of them registered.
				explosionSprites.getClass();
				final GameImage explosions60 = imageLoader.loadImage( "/explosion_sprite_60_by_60.png" );
				explosionSprites.getClass();
				final GameImage explosions30 = imageLoader.loadImage( "/explosion_sprite_30_by_30.png" );
				explosionSprites.getClass();
				final GameImage explosions15 = imageLoader.loadImage( "/explosion_sprite_15_by_15.png" );
				
				explosionSprites.getClass();
				// The width and height passed to SizedSprite match the size in each file name: 60,
				// 30 and 15 pixels.
				final SizedSprite explosion_sprite_60_by_60 = new SizedSprite( explosions60, 60, 60 );
				addSprite( "/explosion_sprite_60_by_60.png", explosion_sprite_60_by_60 );
				
				loadProgress.report( 120, LOADING, loadStep++ );
				
				explosionSprites.getClass();
				final SizedSprite explosion_sprite_30_by_30 = new SizedSprite( explosions30, 30, 30 );
				addSprite( "/explosion_sprite_30_by_30.png", explosion_sprite_30_by_30 );
				
				loadProgress.report( 120, LOADING, loadStep++ );
				
				explosionSprites.getClass();
				final SizedSprite explosion_sprite_15_by_15 = new SizedSprite( explosions15, 15, 15 );
				addSprite( "/explosion_sprite_15_by_15.png", explosion_sprite_15_by_15 );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// Primary missiles
			MissileWeaponResources resources = MissileWeaponResources.forColor( gameConfig.primaryColor );
			
			// Color Image
			final String missileColorPrimary_ID = resources.colorImagePath;
			
			// The primary paths come from MissileWeaponResources.forColor with the configured
			// primaryColor; the secondary set below repeats these steps with secondaryColor.
			final GameImage missileColorPrimaryImage = imageLoader.loadImage( resources.colorImagePath );
			
			addSprite( missileColorPrimary_ID, new TileImage( missileColorPrimaryImage ) );
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// Boost Image
			
			final String MissileBoostPrimary_ID = resources.boostImagePath;
			
			final GameImage MissileBoostPrimaryImage = imageLoader.loadImage( resources.boostImagePath );
			
			addSprite( MissileBoostPrimary_ID, new TileImage( MissileBoostPrimaryImage ) );
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// The composite combines the color & boost sprites.
			
			final SpriteImage[] missile_primary_array = {(SpriteImage) getSprite( resources.colorImagePath ), (SpriteImage) getSprite( resources.boostImagePath )};
			
			// The composite reads back the color and boost sprites just added, so those two
			// addSprite calls must come first. Each entry must be a SpriteImage, or the cast in
			// the array above throws ClassCastException. The composite is stored under
			// resources.basePath.
			addSprite( resources.basePath, new CompositeSprite( missile_primary_array ) );
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// drop
			//..............................................................................
			{
				final String missilePrimaryId = resources.dropPath;
				
				final GameImage missilePrimaryImage = imageLoader.loadImage( resources.dropPath );
				
				addSprite( missilePrimaryId, new ImageWrapper( missilePrimaryImage ) );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			{
				final String missilePrimaryIconId = resources.dropIconPath;
				
				final GameImage missilePrimaryIconImage = imageLoader.loadImage( resources.dropIconPath );
				
				addSprite( missilePrimaryIconId, new ImageWrapper( missilePrimaryIconImage ) );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// Repeat Steps for Secondary missiles
			
			MissileWeaponResources resources2 = MissileWeaponResources.forColor( gameConfig.secondaryColor );
			
			// Color
			{
				// The secondary set mirrors the primary one; on a full run its reports carry steps
				// 12 to 16.
				final String missileColorSecondaryId = resources2.colorImagePath;
				
				final GameImage missileColorSecondaryImage = imageLoader.loadImage( resources2.colorImagePath );
				
				addSprite( missileColorSecondaryId, new TileImage( missileColorSecondaryImage ) );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// Boost
			//..............................................................................
			{
				final String missileBoostSecondaryId = resources2.boostImagePath;
				
				final GameImage missileBoostSecondaryImage = imageLoader.loadImage( resources2.boostImagePath );
				
				addSprite( missileBoostSecondaryId, new TileImage( missileBoostSecondaryImage ) );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// Create Sprite Images (Composites)
			//..............................................................................
			{
				// As with the primary composite, both secondary sprites must already be registered
				// as SpriteImage instances before this array is built.
				final SpriteImage[] missile_secondary_array = {(SpriteImage) getSprite( resources2.colorImagePath ), (SpriteImage) getSprite( resources2.boostImagePath )};
				
				addSprite( resources2.basePath, new CompositeSprite( missile_secondary_array ) );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// drop
			//..............................................................................
			{
				final String missileSecondaryId = resources2.dropPath;
				
				final GameImage missileSecondaryImage = imageLoader.loadImage( resources2.dropPath );
				
				addSprite( missileSecondaryId, new ImageWrapper( missileSecondaryImage ) );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			{
				final String missileSecondaryIconId = resources2.dropIconPath;
				
				final GameImage missileSecondaryIconImage = imageLoader.loadImage( resources2.dropIconPath );
				
				addSprite( missileSecondaryIconId, new ImageWrapper( missileSecondaryIconImage ) );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// mine resources
			//..............................................................................
			final MineDropResources mineResources = MineDropResources.getInstance();
			
			{
				final String mineDropId = mineResources.barPath;
				final int[][][] segmentPoints = LevelPoints.segmentPoints;
				final ColorSet trackColor = gameConfig.trackColor;
				// The mine bar is drawn by a TrackRenderer over LevelPoints.segmentPoints in the
				// configured trackColor rather than loaded from a file.
				final TrackRenderer mineBarRenderer = new TrackRenderer( segmentPoints, trackColor );
				addSprite( mineDropId, mineBarRenderer );
			}
			
			// mine drop icon
			
			{
				mineResources.getClass();
				final GameImage mine_drop_icon_image_20_by_20 = imageLoader.loadImage( "/mine_drop_icon_20_by_20.png" );
				
				// The icon image serves both the drop and the drop icon.
				ImageWrapper mineIconDrop = new ImageWrapper( mine_drop_icon_image_20_by_20 );
				
				mineResources.getClass();
				// Both addSprite calls pass the very same ImageWrapper object; no second image is
				// loaded for the drop.
				addSprite( "/mine_drop_20_by_20.png", mineIconDrop );
				
				mineResources.getClass();
				addSprite( "/mine_drop_icon_20_by_20.png", mineIconDrop );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// NitrousOxideDrop Icon
			//..............................................................................
			final NitrousOxideIcons nitrousOxideIcons = NitrousOxideIcons.getInstance();
			{
				final String nox_drop_0_degree_Id = nitrousOxideIcons.dropImagePath;
				
				// Unlike the missile drops, no report separates the nitrous drop from its icon; a
				// single report, step 18, follows both.
				final GameImage nox_drop_0_degree_image = imageLoader.loadImage( nitrousOxideIcons.dropImagePath );
				
				final ImageWrapper noxDropImage = new ImageWrapper( nox_drop_0_degree_image );
				
				addSprite( nox_drop_0_degree_Id, noxDropImage );
			}
			
			{
				final String nox_drop_icon_image_path_0_degree_id = nitrousOxideIcons.dropIconPath;
				
				final GameImage nox_drop_icon_image_path_0_degree_image = imageLoader.loadImage( nitrousOxideIcons.dropIconPath );
				
				addSprite( nox_drop_icon_image_path_0_degree_id, new ImageWrapper( nox_drop_icon_image_path_0_degree_image ) );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			final LiveBoostIcons liveBoostIcons = LiveBoostIcons.getInstance();
			{
				final int[][][] pointsArray = TrackWaypoints.waypointTable;
				
				final ColorSet liveFollowColor = gameConfig.primaryColor;
				
				// One TrackRenderer over TrackWaypoints.waypointTable in primaryColor is
				// registered under both live boost paths.
				final TrackRenderer liveFollowRenderer = new TrackRenderer( pointsArray, liveFollowColor );
				addSprite( liveBoostIcons.dropPath, liveFollowRenderer );
				addSprite( liveBoostIcons.dropIconPath, liveFollowRenderer );
			}
			
			loadProgress.report( 120, LOADING, loadStep++ );
			
			// Vehicle skins
			//..............................................................................
			
			animBatchA = new AnimBatch();
			// The four batches are created after step 19 and before any skin, so every
			// loadSpriteSet call below receives the same non-null batch objects. Each pass through
			// this branch replaces them with fresh ones.
			animBatchB = new AnimBatch();
			animBatchC = new AnimBatch();
			animBatchD = new AnimBatch();
			
			// Each skin takes seven report steps, so red uses 20 to 26, yellow 27 to 33, pink 34
			// to 40, purple 41 to 47 and blue 48 to 54.
			loadSpriteSet( imageLoader, RedLambSkin.getInstance(), LOADING );
			
			loadSpriteSet( imageLoader, YellowLambSkin.getInstance(), LOADING );
			
			loadSpriteSet( imageLoader, PinkLambSkin.getInstance(), LOADING );
			
			loadSpriteSet( imageLoader, PurpleLambSkin.getInstance(), LOADING );
			
			loadSpriteSet( imageLoader, BlueLambSkin.getInstance(), LOADING );
			
			/* STARTLIGHT IMAGE */
			loadProgress.report( 120, LOADING, loadStep++ );
			
			addSprite( "/startlightsprite.png", new ImageWrapper( imageLoader.loadImage( "/startlightsprite.png" ) ) );
			super.load( lastKey );
		}
	}
	
	/**
	 * Registers one vehicle skin: the body image from bodyPath under bodyImagePath, one shared
	 * placeholder for all four tires, the boost image and an empty explosion image. Last, it
	 * stores a SpeedSyncedDriver built from the body and tire entries under bodyPath.
	 */
	private void loadSpriteSet( final ImageLoader imageLoader,
			final VehicleSkinPaths skinPaths,
			final String loading )
		throws IOException, InterruptedException
	{
		final ProgressReporter loadProgress = ProgressTracker.getInstance();
		
		loadProgress.report( 120, loading, loadStep++ );
		{
			final GameImage bodyImage = imageLoader.loadImage( skinPaths.bodyPath );
			
			final TileImage tileImage = new TileImage( bodyImage );
			addSprite( skinPaths.bodyImagePath, tileImage );
		}
		
		{
			// A single PlaceholderImage instance is added under all four tire paths, with a report
			// step before each addition.
			final PlaceholderImage tireSprite = new PlaceholderImage();
			
			loadProgress.report( 120, loading, loadStep++ );
			addSprite( skinPaths.frontLeftTirePath, tireSprite );
			loadProgress.report( 120, loading, loadStep++ );
			addSprite( skinPaths.frontRightTirePath, tireSprite );
			loadProgress.report( 120, loading, loadStep++ );
			addSprite( skinPaths.rearLeftTirePath, tireSprite );
			loadProgress.report( 120, loading, loadStep++ );
			addSprite( skinPaths.rearRightTirePath, tireSprite );
		}
		
		loadProgress.report( 120, loading, loadStep++ );
		{
			final GameImage gameImage = imageLoader.loadImage( skinPaths.boostPath );
			
			final TileImage boostImage = new TileImage( gameImage );
			
			addSprite( skinPaths.boostPath, boostImage );
		}
		
		loadProgress.report( 120, loading, loadStep++ );
		{
			// The explosion entry is an empty image from ImageFactory, not a file load.
			addSprite( skinPaths.explosionPath, ImageFactory.createEmpty() );
		}
		
		{
			// The body and tire images are looked up in SpriteRegistry by the paths they were just
			// added under, so these lookups must follow the addSprite calls above.
			final SpriteRegistry spriteRegistry = SpriteRegistry.getInstance();
			
			final GameImage frame = spriteRegistry.getImage( skinPaths.bodyImagePath );
			
			final GameImage frontRightImage = spriteRegistry.getImage( skinPaths.frontRightTirePath );
			
			final GameImage frontLeftImage = spriteRegistry.getImage( skinPaths.frontLeftTirePath );
			
			final GameImage rearRightImage = spriteRegistry.getImage( skinPaths.rearRightTirePath );
			
			final GameImage rearLeftImage = spriteRegistry.getImage( skinPaths.rearLeftTirePath );
			
			// SpeedSyncedDriver receives the tires in the order front right, front left, rear
			// right, rear left, and the shared batches in the order B, A, D, C.
			final SpeedSyncedDriver carSpritesheet = new SpeedSyncedDriver( frame, frontRightImage, frontLeftImage, rearRightImage, rearLeftImage, animBatchB, animBatchA, animBatchD, animBatchC );
			
			addSprite( skinPaths.bodyPath, new SpriteHolder( carSpritesheet ) );
		}
	}
	
	/**
	 * Null until loadResources creates them just before the skins are loaded.
	 */
	private AnimBatch animBatchA;
	private AnimBatch animBatchB;
	private AnimBatch animBatchC;
	private AnimBatch animBatchD;
	
	@Override
	public boolean canLoad()
	{
		final GameFeatureManager featureManager = GameFeatureManager.getInstance();
		final GraphicsFeatures graphicsFeatures = GraphicsFeatures.getInstance();
		final SpriteFeatureSet spriteFeatures = SpriteFeatureSet.getInstance();
		// All three conditions must hold: both graphics features started and the sprite feature
		// not changed. This is the same test the other two animation classes use.
		return featureManager.isStarted( graphicsFeatures.imageGraphics ) &&
		       featureManager.isStarted( graphicsFeatures.imageToArray ) &&
		       !featureManager.isChanged( spriteFeatures.spriteFeature );
	}
	
	@Override
	public final boolean shouldHandle( final int keyId )
	{
		return (keyId == GameSettings.getInstance().keyThree.getCode()) ? true : super.shouldHandle( keyId );
	}
	
}
