/*
 * Base race screen that drives a car on a track from key-code handlers that accelerate, brake and
 * steer a shared motion state. Each update applies surface and rolling drag and recomputes speed
 * from projected velocity. It then marks visited cells, checks for a lap and calls updatePhysics,
 * which subclasses supply. Each cell group of the layout has a tracker; a lap counts when a
 * tracker is crowded past the short threshold, and the race ends once the lap counter is done.
 * processTick steps through the start sequence, running and the pause menu.
 */
package unnamed;

import java.util.Hashtable;

public class RaceTrackScreen extends GameEntity implements ItemSource, ControllerSource, AnalogListener, PhysicsSource, VelocityConsumer, RaceParticipant {

    /**
     * Indexed by key code; onUpdate calls the handler for each held item's code, and the
     * constructor fills slots 8, 35, 55 and 57 itself.
     */
    protected final AnalogOutput[] tickHandlers = new AnalogOutput[KeyCodes.getInstance().count];
    /**
     * True when either auto-gear feature is started; it enables applyShift and the automatic
     * countdown.
     */
    protected final boolean autoGearing;
    /**
     * Fixed-point scale: offsets hold position times scale plus a fraction.
     */
    protected final int scale;
    protected final TileTypeRegistry tileTypeRegistry;
    protected final TileTypes tileTypes;
    /**
     * Car position in scaled units, kept in step by the subclasses' updatePhysics and setPosition.
     */
    protected long offsetX;

    protected long offsetY;

    /**
     * Passed to pickup consumption: resource id 0 maps to this screen and resource id 1 maps to
     * the current gear's label.
     */
    protected final Hashtable labelMap;

    /**
     * onDown above this speed applies its push a second time in the same call.
     */
    private final int speedLimit = 6400;
    /**
     * Amounts fed to applySpeed for acceleration and braking; signed, with the slow-down ramp
     * starting at -700.
     */
    protected final FixedValue speedUpRamp;
    protected final FixedValue slowDownRamp;
    /**
     * Crowding thresholds used by checkLap: passing the short one completes a lap, passing the
     * long one only sets off road.
     */
    private final FixedValue shortThreshold;
    private final FixedValue longThreshold;
    private final ResourceIds idProvider;
    private final SteeringHelper steer;
    private final SpeedProjector speedCalculator;
    private final DefaultInputPoller inputPoller;
    private final String speedLabel;
    private final AnalogBase analogHandler;
    private final PickupType[] pickupTypes;
    private final PickupType[] nitrousOxideTypes;
    private final GearTable idMapper;
    /**
     * Right shift applied to ramp times input amount in onUp and onDown; ramp 700, amount 4 and
     * shift 2 give 700.
     */
    private final int speedShift;
    private final int speedStep;
    private GameScreen context;
    protected TrackLevel trackLevel;
    private String name;
    private GameFont font;
    private VehiclePhysics physics;
    private final ClampedMotion motionState;
    private LapCounter lapCounter;
    private VehicleController controller;
    private VehiclePainter painter;
    private RaceTimer timer;
    private PauseMenu pauseMenu;
    /**
     * Signed speed, the sum of projected x and y velocity, recomputed each update.
     */
    private FixedValue speedOffset;
    private boolean offRoad;
    private final CellPositionTracker lapTracker;
    private final CellPositionNotifier lapHandler;
    /**
     * Set only by stop, from IdGenerator, and read as the finishing place.
     */
    private int position;
    private MissedCellTracker[] cellTrackers;
    private final Timer wreckTimer;
    private final Timer pickupTimer;
    private ObjectList listeners;
    private PathTracker raceInfo;
    /**
     * Set by stop; after that, onUpdate only applies the throttle and checkLap stops counting
     * laps.
     */
    private boolean finished;

    public RaceTrackScreen(final String name, final GameFont info, final VehiclePhysics physics, final ControllerFactory vf, final GameScreen context, final PathTracker raceInfo, final CellBounds bounds, Viewport viewport) {
        super(EntityIds.getInstance().next(), bounds, viewport);
        this.labelMap = new Hashtable();
        this.autoGearing = (GameFeatureManager.getInstance().isStarted(ControlFeatures.getInstance().autoGearFeature) || GameFeatureManager.getInstance().isStarted(ControlFeatures.getInstance().autoGearSteeringFeature));
        this.speedUpRamp = new FixedValue(700L);
        this.slowDownRamp = new FixedValue(-700L);
        this.shortThreshold = new FixedValue(1200L);
        this.longThreshold = new FixedValue(5000L);
        this.timer = new RaceTimer();
        this.scale = SensorScale.getInstance().scale;
        this.tileTypes = TileTypes.getInstance();
        this.tileTypeRegistry = TileTypeRegistry.getInstance();
        this.idProvider = ResourceIds.getInstance();
        this.inputPoller = new DefaultInputPoller();
        this.analogHandler = new AnalogInputHandler(this.tickHandlers);
        this.steer = new SteeringHelper();
        this.speedShift = InputSettings.getInstance().shift;
        this.speedStep = InputSettings.getInstance().step;
        this.speedCalculator = SpeedProjector.getInstance();
        this.speedLabel = "Speed: ";
        this.pickupTypes = new PickupType[]{PickupTypes.getInstance().roundBasedFirst, PickupTypes.getInstance().roundBasedSecond, PickupTypes.getInstance().roundBasedThird};
        this.nitrousOxideTypes = new PickupType[]{PickupTypes.getInstance().roundBasedFourth};
        this.idMapper = GearTable.getInstance();
        // Runs while the object is still being built, so an override sees only fields that are
        // initialised at their declaration, such as tickHandlers.
        this.registerListeners();
        // Assigned after registerListeners, so these slots replace anything it bound there. Fire
        // (8) uses a pickup as 7 (55) does.
        this.tickHandlers[55] = new VehicleActionHandler(this);
        this.tickHandlers[8] = this.tickHandlers[55];
        this.tickHandlers[57] = new RaceSpecialRenderer(this);
        this.tickHandlers[35] = new VehicleForwarder(this);
        HandlerTable.prepare(this.tickHandlers);
        this.setPickupFinder(new TilePickupFinder(this));
        this.pauseMenu = new PauseMenu();
        this.name = name;
        this.font = info;
        this.physics = physics;
        this.motionState = this.physics.getMotion();
        // The created controller must be a VehicleController, and it also serves as the painter;
        // applySpeed and onUpdate further cast it to SpeedSyncedDriver.
        this.controller = (VehicleController) vf.create();
        this.painter = this.controller;
        this.controller.setStyle(Styles.getInstance().raceStyle);
        this.context = context;
        // The game context must be a GameSession whose level is a TrackLevel.
        this.trackLevel = (TrackLevel) ((GameSession) this.context.getGameContext()).getLevel();
        this.lapTracker = new CellPositionTracker();
        this.lapHandler = new CellPositionNotifier(this);
        this.speedOffset = new FixedValue(0L);
        // Runs subclass overrides of setOffRoad while the subclass fields are still unset.
        this.setOffRoad(false);
        this.lapCounter = new LapCounter(this.trackLevel.getTrack().getLaps());
        // Needs trackLevel, which is assigned above.
        this.initCellTrackers();
        this.wreckTimer = new Timer(1000);
        final ObjectList list = new ObjectList();
        list.add(new RaceListener(this));
        this.listeners = list;
        this.setTiles(TextPartFactory.buildParts());
        this.pickupTimer = new Timer(300);
        this.labelMap.put(this.idProvider.get(0), this);
        this.finished = false;
        this.raceInfo = raceInfo;
    }

    /**
     * Only with auto gearing: positive speed applies the speed-up ramp and clamps x, negative
     * speed applies the slow-down ramp and clamps y, and zero does nothing.
     */
    private void applyShift() {
        if (autoGearing) {
            long speed;
            if ((speed = this.speedOffset.getValue()) > 0L) {
                this.apply(this.speedUpRamp);
                this.motionState.clampX();
            }
            if (speed < 0L) {
                this.apply(this.slowDownRamp);
                this.motionState.clampY();
            }
        }
    }

    // Overridden by the concrete screens.
    public void updatePhysics() {
        // If a subclass does not override this, each onUpdate ends by throwing this Exception
        // unchecked.
        try {
            throw new Exception("Not Implemented");
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    protected void updateLapState() {
        // The lap handler is told only when the tracker reports a change for this screen's
        // position.
        if (this.lapTracker.update(this.context, this)) {
            this.lapHandler.onCellChanged(this.lapTracker);
        }
    }

    public final FixedValue getSpeed() {
        return this.speedOffset;
    }

    public final void updateRpm() {
        // Example: 14 visible cells in the first tracker with horizontal limit 5600 give 14 *
        // 1800000 / 5600 = 4500.
        int rpm = this.cellTrackers[0].getVisibleCount() * 1800000 / this.motionState.getHorizontalLimit();
        this.timer.setEstimate(rpm);
    }

    /**
     * Marks the race finished, stops the timer and takes the next IdGenerator id as the position.
     */
    public final void stop() {
        this.finished = true;
        this.timer.stop();
        this.position = IdGenerator.nextId();
    }

    public final void updateThrottle() {
        // Accelerates while the current cell is on the race path; off the path a moving car gets
        // brake drag instead.
        if (this.isOnTrack()) {
            this.apply(this.speedUpRamp);
        } else if (this.speedOffset.getValue() != 0L) {
            DragModel drag = this.physics.getDrag();
            DragModel.applyDrag(this.motionState, drag.getBrakeDrag());
        }
    }

    private void markVisitedCells() {
        try {
            TileType tile = this.lapTracker.getTile(this.trackLevel);
            // Marks a cell only on entering a new track cell, in every tracker from the last to
            // the first; errors are reported, not thrown.
            if (this.lapTracker.getCurrent() != this.lapTracker.getPrevious() && this.tileTypes.isTrack(tile)) {
                int i = this.cellTrackers.length;
                do {
                    --i;
                    if (i < 0) return;
                    this.cellTrackers[i].markVisited(this.lapTracker.getCurrent());
                } while (true);
            }
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception", this, "visit", exception));
        }
    }

    private void initCellTrackers() {
        // One tracker per cell list registered for the layout's id; each tracker receives all its
        // cells and starts with its first cell marked visited.
        ObjectList cellArrays = GroupRegistry.getInstance().lookup(this.trackLevel.getLayout().getId());

        final int count = cellArrays.size();
        this.cellTrackers = new MissedCellTracker[count];
        for (int i = 0; i < count; ++i) {
            this.cellTrackers[i] = new MissedCellTracker();
            ObjectList allCells = (ObjectList) cellArrays.get(i);
            MissedCellTracker tracker = this.cellTrackers[i];
            tracker.addCells(allCells);
            tracker.markVisited((CellPosition) allCells.get(0));
        }
    }

    public final GameScreen getContext() {
        return this.context;
    }

    protected final boolean isOffRoad() {
        return this.offRoad;
    }

    protected final LapCounter getLapCounter() {
        return this.lapCounter;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final int getPosition() {
        return this.position;
    }

    private void applySpeed(long amount) {
        // Advances the motion by amount in the current gear; the controller must be a
        // SpeedSyncedDriver or the cast throws.
        SpeedSyncedDriver controller = (SpeedSyncedDriver) this.controller;
        Gear gear = controller.getGear();
        short gearIndex = gear.getIndex();
        this.motionState.advance(amount, gearIndex, (short) 0);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final MissedCellTracker[] getCellTrackers() {
        return this.cellTrackers;
    }

    public final CellPositionTracker getLapTracker() {
        return this.lapTracker;
    }

    public final RaceTimer getTimer() {
        return this.timer;
    }

    public final PauseMenu getPauseMenu() {
        return this.pauseMenu;
    }

    @Override
    public final boolean isActive2() {
        return true;
    }

    @Override
    public final int getCurrentLap() {
        return 0;
    }

    @Override
    public void onIdle(int level) {

    }

    @Override
    public void onUpdate(TickContext gc) {
        long currentSpeed;
        // Any non-zero speed syncs the controller to the body.
        if ((currentSpeed = this.speedOffset.getValue()) > 0L || currentSpeed < 0L) {
            ((SpeedSyncedDriver) this.controller).syncToBody();
        }
        // During the start sequence no handler runs; after finishing only the throttle applies;
        // otherwise each held item's code selects its handler.
        if (!this.isReadyForExplosion()) {
            if (this.finished) {
                this.updateThrottle();
            } else {
                ObjectList items = this.getItems();
                int itemCount = items.size();
                for (int i = 0; i < itemCount; i++) {
                    KeyBinding handler = (KeyBinding) items.get(i);
                    int handlerIndex = handler.getCode();
                    this.tickHandlers[handlerIndex].onUpdate(gc);
                }
            }
        }
        this.inputPoller.poll(this.analogHandler);
        SurfaceFriction friction = this.trackLevel.getTrack().getFriction();
        TileType tile = this.lapTracker.getTile(this.trackLevel);
        // Track tiles use track friction and the off-road tile uses off-road friction; other tiles
        // get neither, and rolling drag is applied after either way.
        if (this.tileTypes.isTrack(tile)) {
            DragModel.applyDrag(this.motionState, friction.getTrackFriction());
        } else if (tile == this.tileTypeRegistry.offRoad) {
            DragModel.applyDrag(this.motionState, friction.getOffRoadFriction());
        }
        DragModel drag = this.physics.getDrag();
        DragModel.applyDrag(this.motionState, drag.getRollingDrag());

        long horizontal = this.motionState.getXVelocity().getValue();
        long vertical = this.motionState.getYVelocity().getValue();
        short gearIndex = this.controller.getGear().getIndex();
        try {
            long projectedX = this.speedCalculator.projectX(horizontal, gearIndex);
            long projectedY = this.speedCalculator.projectY(vertical, gearIndex);
            // Speed is the sum of both projected components at the current gear.
            this.speedOffset.setValue(projectedX + projectedY);
            long speed = this.speedOffset.getValue();
            // Positive speed calls resumeTires and negative speed calls stopTires; zero calls
            // neither.
            if (speed > 0L) {
                ((SpeedSyncedDriver) this.controller).resumeTires();
            } else if (speed < 0L) {
                ((SpeedSyncedDriver) this.controller).stopTires();
            }
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception" + (int) gearIndex, this, "updateSpeed", exception));
            // Reported with the gear index and rethrown, so marking, the lap check and
            // updatePhysics are skipped for this update.
            throw exception;
        }

        // Cells are marked before checkLap inspects the trackers, and the car moves only after
        // both.
        this.markVisitedCells();
        this.checkLap();
        this.updatePhysics();
    }

    @Override
    public final void apply(final Fixed value) {
        this.applySpeed(value.getValue());
    }

    /**
     * Advances the lap counter and restarts every tracker with only the completed tracker's cell
     * to show marked as visited.
     */
    public void onLapCompleted(MissedCellTracker info) {
        this.lapCounter.nextLap();
        info.resetVisited();
        // Read after info is reset, since info is also in cellTrackers and is reset again below.
        CellPosition target = info.getCellToShow();
        int index = this.cellTrackers.length;
        // Counts down over every tracker, including the completed one.
        while (--index >= 0) {
            MissedCellTracker tracker = this.cellTrackers[index];
            tracker.resetVisited();
            tracker.markVisited(target);
        }
    }

    @Override
    public void onRender(Graphics graphics) {
        try {
            Viewport viewport = this.getViewport();
            // Paints the controller offset by the viewport's origin; failures are reported instead
            // of breaking the render.
            painter.paint(graphics, viewport.getX(), viewport.getY());
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception", this, "paint", exception));
        }
    }

    protected void setOffRoad(boolean offRoad) {
        this.offRoad = offRoad;
    }

    @Override
    public final int getDrawLevel(int level) {
        return 0;
    }

    @Override
    public final GameFont getItem() {
        return this.font;
    }

    @Override
    public void processTick(TickContext gc) {
        try {
            // Nothing happens while the pause menu is open.
            if (!this.pauseMenu.isOpen()) {
                if (this.isReadyForExplosion()) {
                    // During the start sequence the controller turns left until wreckTimer elapses.
                    // Then the pause menu opens once and running stops.
                    if (!this.wreckTimer.tickAt(Clock.getInstance().getLastTime())) {
                        this.controller.turnLeft();
                    } else if (!this.pauseMenu.isOpen()) {
                        this.pauseMenu.open();
                        this.setRunning(false);
                    }
                } else if (!this.isRunning()) {
                    // On the first tick that is not running, resets the motion, queues the race
                    // sound, restarts the wreck timer and marks the screen running.
                    this.motionState.reset();
                    SoundQueueHolder.getInstance().add(RaceSound.getSound());
                    this.wreckTimer.reset();
                    this.setRunning(true);
                } else {
                    // Restarted on each running tick, so a wreck spins for a second from its start.
                    this.wreckTimer.reset();
                }
            }
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            LogContext.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception", this, "processTick", exception));
        }
    }

    private void usePickup(TickContext gc, PickupType[] types) {
        try {
            // Posts what consuming the first part of the given types returns, at the car's
            // position, and only when that part's count is positive; errors are reported.
            final TextPart part = this.getPickupFinder().findByTypes(types);

            if (part != null) {
                final int count = part.getCount();
                if (count > 0) {
                    gc.post(part.consume(labelMap, this.positionX, positionY, this.positionZ));
                }
            }
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception", this, "special", exception));
        }
    }

    @Override
    public final void setPauseLevel(final int level) {
        this.pauseMenu.setLevel(level);
    }

    @Override
    public final VehicleController getController() {
        return this.controller;
    }

    @Override
    public final void onUp(final int amount) {
        if (!this.motionState.isOutOfBounds()) {
            final long ramp = this.speedUpRamp.getValue();
            // The amount is negated: amount -4 with ramp 700 and shift 2 adds 700; the input is
            // ignored while the motion is out of bounds.
            this.applySpeed(ramp * -amount >> this.speedShift);
        }
    }

    @Override
    public final void useHeldPickup(TickContext gc) {
        // Label refresh and HUD posting are throttled by pickupTimer.
        if (this.pickupTimer.tickAt(Clock.getInstance().getLastTime())) {
            Gear gear = this.controller.getGear();
            // Sets label 1 to the label of the current gear's table entry before posting.
            this.labelMap.put(this.idProvider.get(1), this.idProvider.get(this.idMapper.lookup(gear.getIndex()).getLabelId()));
            this.usePickup(gc, this.pickupTypes);
        }
    }

    @Override
    public final void onDown(final int amount) {
        // Example: ramp -700, amount 4 and shift 2 give -700 per application; above the limit and
        // in bounds the total is -1400, and out of bounds it is -700.
        if (this.speedOffset.getValue() > this.speedLimit) {
            final long ramp = this.slowDownRamp.getValue();
            this.applySpeed(-(-(ramp * amount) >> this.speedShift));
        }
        if (!this.motionState.isOutOfBounds()) {
            final long ramp = this.slowDownRamp.getValue();
            this.applySpeed(-(-(ramp * amount) >> this.speedShift));
        }
    }

    @Override
    public final VehiclePhysics getPhysics() {
        return this.physics;
    }

    @Override
    public final void onRight(final int amount) {
        this.steer.steerRight(this, amount);
    }

    /**
     * Same as useHeldPickup, but posts only the fourth pickup kind.
     */
    public final void useNitrousOxide(TickContext gc) {
        if (this.pickupTimer.tickAt(Clock.getInstance().getLastTime())) {
            Gear gear = this.controller.getGear();
            this.labelMap.put(this.idProvider.get(1), this.idProvider.get(this.idMapper.lookup(gear.getIndex()).getLabelId()));
            this.usePickup(gc, this.nitrousOxideTypes);
        }
    }

    /**
     * Like useHeldPickup, but posts the part returned by findFirstWithCount instead of filtering
     * by type.
     */
    public final void useFirstPickup(TickContext gc) {
        if (this.pickupTimer.tickAt(Clock.getInstance().getLastTime())) {
            Gear gear = this.controller.getGear();
            this.labelMap.put(this.idProvider.get(1), this.idProvider.get(this.idMapper.lookup(gear.getIndex()).getLabelId()));
            try {
                final TextPart part = this.getPickupFinder().findFirstWithCount();

                if (part != null) {
                    final int count = part.getCount();
                    if (count > 0) {
                        gc.post(part.consume(labelMap, this.positionX, positionY, this.positionZ));
                    }

                }
            } catch (Exception exception) {
                ErrorReporter.getInstance();
                ErrorSink.report(ErrorInfo.create("Exception", this, "special", exception));
            }
        }
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final int getValue(int i) {
        return 100;
    }

    @Override
    public final void onLeft(final int amount) {
        this.steer.steerLeft(this, amount);
    }

    @Override
    public final void stepUp() {
        // Passes a negative step, which onUp turns back into acceleration.
        this.onUp(-this.speedStep);
    }

    @Override
    public final void stepDown() {
        this.onDown(this.speedStep);
    }

    @Override
    public final void stepLeft() {
        // A steering step needs a speed of at least 320 in either direction; each turn then
        // applies the auto-gear shift.
        if (Math.abs(this.speedOffset.getValue()) >= 320L) {
            this.controller.turnLeft();
            this.applyShift();
        }
    }

    @Override
    public final void stepRight() {
        if (Math.abs(this.speedOffset.getValue()) >= 320L) {
            this.controller.turnRight();
            this.applyShift();
        }
    }

    @Override
    public final void onShow() {

    }

    @Override
    public final void onHide() {

    }

    protected void registerListeners() {
        // Binds explosion handlers; PlayerRaceScreen binds default handlers instead when touch is
        // enabled.
        EntityFactoryHolder.getInstance().registerExplosionHandlers(this.tickHandlers, this);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    protected void endRace() {
        // Stops the race before telling the host, which must be a RaceHost.
        this.stop();
        ((RaceHost) this.context).onRaceFinished(this);
    }

    private void checkLap() {
        try {
            // On entering a new cell on the race path before finishing, trackers are scanned in
            // order. The first one crowded past the short threshold clears off road and then ends
            // the race if the lap counter is done, or else completes a lap. A tracker crowded only
            // past the long threshold sets off road, and the scan goes on.
            if (this.lapTracker.isNewCell() && this.isOnTrack() && !this.finished) {
                MissedCellTracker[] trackers = this.cellTrackers;
                int count = trackers.length;
                for (int i = 0; i < count; i++) {
                    MissedCellTracker tracker = trackers[i];
                    if (tracker.isCrowded(this.shortThreshold)) {
                        this.setOffRoad(false);
                        if (this.lapCounter.isDone()) {
                            this.endRace();
                            return;
                        }
                        this.onLapCompleted(tracker);
                        return;
                    }
                    if (tracker.isCrowded(this.longThreshold)) {
                        this.setOffRoad(true);
                    }
                }
            }
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception", this, "lap", exception));
        }
    }

    private boolean isOnTrack() {
        // True when the current cell is the same object as a cell on the race path; the scan runs
        // from the end, so an empty path gives false.
        final ObjectList path = raceInfo.getPath();
        int n = path.size() - 1;
        while (n >= 0) {
            final CellPosition cell = ((PathNode) path.get(n)).getCell();

            if (lapTracker.getCurrent() == cell) {
                return true;
            }
            --n;
        }
        return false;
    }

    /**
     * Throws the throwable unchecked through an erased cast; the return type lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
