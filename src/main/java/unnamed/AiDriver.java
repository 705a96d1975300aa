package unnamed;

/**
 * Drives a vehicle along a path chosen from the paths registered for the track.
 */
public final class AiDriver extends BaseBrain implements AnalogListener
{
	@Override
	public final int getPriority()
	{
		return 1;
	}

	/**
	 * Random number generator used to select a path when the skill is out of range.
	 */
	private final RandomSource random;
	
	/**
	 * The tile types that end the stretch ahead of the vehicle.
	 */
	private final TileTypes tileTypes;

    /**
     * Creates the actions handed to the vehicle.
     */
    private final BindingFactory bindingFactory;
	
	/**
	 * Speed allowance per cell, computed from the cell size and the vehicle stats.
	 */
	private int speedPerCell;
	
	/**
	 * This path that the Ai is set to follow.
	 */
	private ObjectList currentPath;

    /**
     * Follows the current path and tells which action to take.
     */
	private PathRoute pathRoute;
    
    /**
     * The race state, used to look up the tile type of a cell.
     */
    private CellLayerSource cellLayer;

	/**
	 * The vehicle driven by this brain.
	 */
	private RaceTrackScreen vehicle;
	
	/**
	 * Detects changes of the vehicle's cells.
	 */
	private MissedCellChangeDetector pathFinder;
	
	/**
	 * Counts the slow turns before the vehicle is put back on its path.
	 */
	private int pathSwitchCount;
	
	/**
	 * Limits how often action 48 is issued.
	 */
	private final Timer pickupTimer;
	
	/**
	 * Constructs the AiDriver. 
	 * 
	 * Selects a path according to the vehicle's path skill and 
	 * creates a Path route from the selected path. 
	 * 
	 * @param aVehicle The vehicle that will perform the Ai actions.
	 */
	public AiDriver(RaceTrackScreen aVehicle)
	{
		random = RandomSource.getInstance();
		tileTypes = TileTypes.getInstance();
        bindingFactory = BindingFactory.getInstance();

		vehicle = aVehicle;
		// The game context must implement TileLayerHolder, and its race state must be MapData.
		// Either cast throws otherwise.
		final GameContext context = vehicle.getContext().getGameContext();
		final TileLayerHolder tileHolder = ((TileLayerHolder) context);
		final MapData mapData = (MapData)tileHolder.getTileLayer();
		final Offset mapOffset = mapData.getOffset();
		final Integer pathKey = mapOffset.getPathKey();
		// Candidate paths are looked up by the path key of the map offset.
		final ObjectList possiblePaths = GroupRegistry.getInstance().lookup(pathKey);

        // Speed allowance per cell.
		final VehicleStats stats = ((VehicleRole)vehicle).getVehicleStats();
		final LayerViewport viewer = mapData.getViewport();
		final Point size = viewer.getCellSize();
		// Cell width squared times the speed factor, over 15. Width 16 and factor 3 give 256 * 3 /
		// 15 = 51 after integer division.
		final int cellSize = size.getWidth();
        final int cellArea = cellSize * cellSize;
        speedPerCell = cellArea * stats.getSpeedFactor().intValue();
        speedPerCell /= 15;
		
		//Scan the possible paths.
		final int length = possiblePaths.size();
		
		final int pathSkill = stats.getPathSkill();
		int index;
		// Skills 0 to 10 use (length * 10 - skill) / 10. With 4 paths, skill 10 gives 3 and skill
		// 5 gives 35 / 10 = 3.
		if (pathSkill <= 10 && pathSkill >= 0)
		{
			index = length * 10;
			index -= pathSkill;
			index /= 10;
		}
		else
		{
			// Skills outside 0 to 10 use a random index drawn with the path count as bound.
			index = random.nextAbsInt(length);
		}
		// Skill 0 gives exactly length from the formula, one past the last path, so it is stepped
		// back to length - 1.
		if(stats.getPathSkill() == 0) 
		{
			index--;
		}
		
		// Requires at least one registered path. An empty list leaves no valid index.
		currentPath = (ObjectList)possiblePaths.get(index);
		
		// The message is built but not logged.
		new StringBuilder("AI with path selection skill of: ").append(pathSkill).append(" selected Path Index: ").append(index);
        ErrorSink.log(null);
        
        cellLayer = tileHolder.getTileLayer();
		
        final String name = vehicle.getName();
        // The path index also selects the tracker from getCellTrackers, so that array needs at least
        // index + 1 entries.
        final MissedCellTracker tracker = vehicle.getCellTrackers()[index];
		final SpeedInfo info = vehicle.getController().getSpeedInfo();
        vehicle.refreshState();
        pathRoute = new PathRoute(name, tracker, currentPath, info);

        // Must follow the PathRoute creation, because resetPathFinder also resets the route.
        this.resetPathFinder();
		
		// Action 48 is gated by this timer's hasElapsed check.
		pickupTimer = new Timer(3200);
	}

	/**
     * Puts the vehicle on the cell its path route heads to, unless the vehicle has finished.
     */
	private void steerToPath()
	{
		// A finished vehicle is left where it is.
		if (vehicle.isFinished()) return;
		
        ErrorSink.log(null);

        final PointXY cell = this.pathRoute.getTarget().getCell().getPosition();
		
		final TileLayerHolder tileHolder = ((TileLayerHolder) vehicle.getContext().getGameContext());
        final MapData raceState = (MapData) tileHolder.getTileLayer();
        final Offset offset = raceState.getOffset();

        // Route cells are relative to the race state offset. Cell (3, 4) with offset (10, 20)
        // places the vehicle at (13, 24).
        final int x = cell.getX() + offset.getX();
        final int y = offset.getY() + cell.getY();
        vehicle.setPosition(x, y, vehicle.getLayer());
	}

	/*
	 * Overrides the think method. This method does not call super.
	 */
	@Override
	public final void think()
	{		
		// Nothing to do while the vehicle is stopped.
		if (vehicle.isStopped())
			return;
		
		// A finished vehicle updates its throttle and still runs the steps below.
		if (vehicle.isFinished())
		{
			vehicle.updateThrottle();
		}
		
		// Resets the switch count when the vehicle's cells change.
		if (pathFinder.hasChanged())
		{
			// Slow ticks are counted only while the vehicle stays on the same cells.
			pathSwitchCount = 0;
		}
		
		//Gets the current cell position.
		final CellPosition cellPos = vehicle.getLapTracker().getCurrent();
		
		if (cellPos != null)
		{
			// A result of -1 queues nothing. A result of 1 may be raised to 6 below.
			int action = this.pathRoute.evaluate(cellPos);
			
			if (action == 1)
			{
				//Gets the velocity of the vehicle.
				final FixedValue speedInfo = vehicle.getSpeed();
				int cellsAhead = pathRoute.getProgress().getIndex();
				final int length = currentPath.size();
				int i;
				// Scans from the route progress to the first grass, water, sand or rock cell, or
				// to the path end.
				for (i = cellsAhead; i < length; i++)
				{
					final CellPosition position = (CellPosition)currentPath.get(i);
					
                    final TileType2 cellType = (TileType2)cellLayer.getType(position);

                    //Stops at the first cell of one of these types.
					if (cellType == tileTypes.GRASS || cellType == tileTypes.WATER
							|| cellType == tileTypes.SAND || cellType == tileTypes.ROCK)
					{
						break;
					}
				}
				
				// Switches to action 6 when too fast for the cells ahead.
				cellsAhead = (i-cellsAhead + 1);
				final int tooSlow = 320;
				final int speedLimit = (cellsAhead * cellsAhead) * speedPerCell + tooSlow;
				
				if (Math.abs(speedInfo.getValue()) > speedLimit)
					action = 6;
			}
			
			if (action != -1)
			{
				vehicle.getActionQueue().add(bindingFactory.create(this, action));
				
				// Action 48 is added alongside action 1 only when the timer has elapsed.
				if (action == 1 && pickupTimer.tickAt(Clock.getInstance().getLastTime()))
				{
					vehicle.getActionQueue().add(bindingFactory.create(this, 48));
				}
				else if ((action == 2 || action == 5) && Math.abs(vehicle.getSpeed().getValue()) < 320L)
				{
					if (pathSwitchCount > 10)
					{
						steerToPath();
					}
					else 
					{
						pathSwitchCount++;
					}
					vehicle.getActionQueue().add(bindingFactory.create(this, 1));
				}
			}
		}
		else
		{
			// Without a current cell, the vehicle is moved straight onto its route target.
			steerToPath();
		}
	}

	/**
	 * Resets the path finders.
	 */
	public final void resetPathFinder()
	{
		// A fresh detector is built from the current vehicles, so later change checks start from
		// this state.
		pathFinder = new MissedCellChangeDetector(vehicle.getCellTrackers());
		pathRoute.reset();
	}
}
