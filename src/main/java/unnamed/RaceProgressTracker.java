package unnamed;

/**
 * Class that keeps track of the players status during a race.
 */
public final class RaceProgressTracker extends ProgressBase implements TileLayerHolder
{
	/**
	 * Maximum number of laps in a race.
	 */
	public static int MAX_LAPS = 9;

	/**
	 * Cell based data for the current track.
	 */
	private TileLayer tileLayer;


	/**
	 * An empty path.
	 */
	private RaceTrackScreen[] emptyPath = new RaceTrackScreen[0];

	/**
	 * The current path to display on the minimap.
	 */
	private RaceTrackScreen[] currentPath = emptyPath;

	/**
	 * The number of laps the player has completed.
	 */
	private int lapCount;

	/**
	 * The number of penalties the player has incurred.
	 */
	private int penaltyCount;

	/**
	 * The number of check points the player has passed.
	 */
	private int checkpointCount;
	
	/**
	 * Constructs an empty race progress tracker for the given race host.
	 * 
	 * @param raceHost The host of the race.
	 */
	public RaceProgressTracker(RaceHost raceHost)
	{
		// Progress type and style come from the shared game config, not from the caller.
		super(GameConfig.getInstance().startLevelInfo, GameConfig.getInstance().playArea, raceHost);
	}

	/**
	 * Constructs an empty race progress tracker for the given level state and play area.
	 */
	public RaceProgressTracker(LevelInfo levelInfo, ScreenSize size, RaceHost raceHost)
	{
		super(levelInfo, size, raceHost);
	}

	/**
	 * Resets the lap, penalty, and checkpoint counters to 0.
	 */
	@Override
	public final void resetCounters()
	{
		// The path and race state are not touched. Only the three counters restart.
		lapCount = 0;
		checkpointCount = 0;
		penaltyCount = 0;
	}

	/**
	 * Sets the tile layer which contains the cell data for the current track.
	 *
	 * @param tileLayer A tile layer object which manages the cell data of the current track.
	 */
	@Override
	public final void setTileLayer(TileLayer tileLayer)
	{
		this.tileLayer = tileLayer;
	}

	/**
	 * Sets the path to show on the minimap.
	 *
	 * @param path The path to show on the minimap.
	 */
	public final void setPath(RaceTrackScreen[] path)
	{
		// The array is stored by reference, and getPath returns this same array.
		currentPath = path;
	}

	/**
	 * Restores the path to an empty path.
	 */
	@Override
	public final void restorePath()
	{
		// One shared zero-length array is reused, so restoring allocates nothing. The base restore
		// runs after the path is cleared.
		currentPath = emptyPath;
		super.restorePath();
	}

	/**
	 * Gets the tile layer which contains the cell data for the current track.
	 *
	 * @return A tile layer object which manages the cell data of the current track.
	 */
	@Override
	public final TileLayer getTileLayer()
	{
		return tileLayer;
	}

	/**
	 * Gets the number of laps the player has completed.
	 *
	 * @return The laps count.
	 */
	public final int getLapCount()
	{
		return lapCount;
	}

	/**
	 * Increment the number of laps the player has completed.
	 */
	public final void incrementLap()
	{
		// The lap count is not bounded by MAX_LAPS here.
		lapCount++;
	}

	/**
	 * Increment the number of penalties the player has incurred.
	 */
	public final void incrementPenalty()
	{
		// Penalties have no getter in this class and are cleared only by resetCounters.
		penaltyCount++;
	}

	/**
	 * Gets the number of checkpoint the player has passed.
	 *
	 * @return The number of check points passed.
	 */
	public final int getCheckpointCount()
	{
		return checkpointCount;
	}

	/**
	 * Reset the check point count back to 0.
	 */
	public final void resetCheckpoints()
	{
		// Clears checkpoints only. Laps and penalties keep their values.
		checkpointCount = 0;
	}

	/**
	 * Increment the number check points the player has passed.
	 */
	public final void incrementCheckpoint()
	{
		checkpointCount++;
	}

	/**
	 * Gets the path as a cell position array.
	 *
	 * @return The list cell positions which represent the path.
	 */
	public final RaceTrackScreen[] getPath()
	{
		// Defaults to the empty array. It is null only if setPath was given null.
		return currentPath;
	}
}
