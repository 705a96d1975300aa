/*
 * Singleton that runs one race at a time. start resets shared state (ids, messages, sprites,
 * placed pieces), builds the player's car and any opponents, and gives every car the start
 * heading. tick advances a frame counter that is also the race clock: it holds the cars during the
 * light countdown, starts their timers when it ends, then moves cars, collisions and sprites.
 * paint draws from the same state. stop clears it, and while player is null, tick, paint and the
 * key methods do nothing.
 */
package unnamed;

/**
 * The race being run: its level and cars (the player's first), the start lights, and each frame's
 * tick, collisions and drawing. The game screen calls start, tick, paint and the key methods.
 */
public final class RaceWorld {
    private static final RaceWorld instance = new RaceWorld();
    /** Frames each start light shows (20 frames of 50 ms: one second). */
    private static final int LIGHT_FRAMES = 20;
    /** The action code that gets a wrecked car going again. */
    private static final int RECOVER = 53;
    /**
     * Stands in while no race runs, so getSession never returns null; its level is null.
     */
    private final GameSession noSession = new GameSession() {
        @Override
        public TrackLevel getLevel() {
            return null;
        }
    };
    /**
     * The player's car is kept at index 0, and paint relies on that order.
     */
    private final ObjectList vehicles = new ObjectList();
    /**
     * One context reused across frames; begin prepares it each tick, and the sprites posted to it
     * are added after the cars and sprites have moved.
     */
    private final TickContext context = new TickContext();
    /** Places the pickups on the race's track, and one more now and then. */
    private final LayerListener pieces = PieceRenderer.getInstance();
    private GameSession session = noSession;
    private TrackLevel level;
    private RaceTrackScreen player;
    private StartLightsSprite lights;
    /**
     * Frames run since start; it is the countdown position and, multiplied by Ticker.PERIOD, the
     * race time.
     */
    private int frame;
    /**
     * Last stick offsets set by the direction keys, one value per axis.
     */
    private int stickX;
    private int stickY;

    public static RaceWorld getInstance() {
        return instance;
    }

    public GameSession getSession() {
        return session;
    }

    public RaceTrackScreen getPlayer() {
        return player;
    }

    /**
     * Builds the cars of a race on the screen's level: the player's car for the game type (an AI
     * driven one with the Auto Finish AI option), and the opponents of a career race.
     */
    public OffRoadRaceScreen start(GameScreen gameScreen, PathTracker raceInfo, GameType gameType, GridPoint start) {
        // The game context must also be a GameSession, and its level must already be set.
        session = (GameSession) gameScreen.getGameContext();
        level = session.getLevel();
        vehicles.clear();
        // The shared registries are cleared before any car is built.
        IdGenerator.reset();
        MessageQueue.getInstance().clear();
        SpriteSource.getInstance().clear();
        pieces.onMapChanged(MapScene.getInstance(), level);
        final OffRoadRaceScreen car;
        if (GameFeatureManager.getInstance().isStarted(MapOption.AUTO_FINISH_AI)) {
            // The motion limit scales with the display factor: factor 2 gives 5600 for both
            // limits.
            final int limit = 2800 * DisplayScale.getInstance().getFactor();
            car = new AiControlledVehicle("1", new Color("red", 0xFF2020), VehicleStatsTable.getInstance().mediumVehicleStats,
                    new PhysicsConfig(new ClampedMotion(limit, limit), new DragModel()), gameScreen,
                    ControllerRegistry.getInstance().get(RedLambSkin.getInstance().bodyPath), raceInfo, start.getX(), start.getY());
            if (gameType == GameTypes.getInstance().careerMode) {
                OpponentRaceScreen.addOpponents(Opponents.getInstance().current, gameScreen, raceInfo, start.getX(), start.getY(), limit);
            }
        } else {
            car = GameScreenFactory.create(gameScreen, raceInfo, gameType, start);
        }
        player = car;
        // Inserted at index 0 so the player comes first even when the list already holds
        // opponents.
        vehicles.insert(0, car);
        try {
            lights = StartLightsSprite.create(gameScreen);
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "start", e));
            // Without lights the race still runs; paint just skips them.
            lights = null;
        }
        // Restarts the clock, so the countdown and the timers begin again from zero.
        frame = 0;
        final short heading = getStartHeading();
        for (int i = 0; i < vehicles.size(); i++) {
            // Every car's controller must be a SpeedSyncedDriver, and all cars start with the same
            // heading value.
            final RaceTrackScreen vehicle = (RaceTrackScreen) vehicles.get(i);
            ((SpeedSyncedDriver) vehicle.getController()).setGear(heading);
            vehicle.enter();
            vehicle.onShow();
        }
        return car;
    }

    /** Cars start facing from the first cell of the track's first path to its second. */
    private short getStartHeading() {
        // Needs a first path of at least two cells. The angle uses the same upward-positive
        // convention as PathRoute, e.g. a second cell directly to the right gives 0 degrees.
        final ObjectList path = (ObjectList) GroupRegistry.getInstance().lookup(level.getLayout().getId()).get(0);
        final PointXY from = ((CellPosition) path.get(0)).getPosition();
        final PointXY to = ((CellPosition) path.get(1)).getPosition();
        final double angle = Math.toDegrees(Math.atan2(from.getY() - to.getY(), to.getX() - from.getX()));
        // The rounded angle goes through the speed table to get the short value the controllers
        // take.
        return SpeedTableFactory.getInstance().lookup((int) Math.round(angle));
    }

    public void add(RaceTrackScreen vehicle) {
        vehicles.add(vehicle);
    }

    /** Ends the race: no more ticks or drawing until the next start. */
    public void stop() {
        // Each car is hidden before the list is cleared.
        for (int i = 0; i < vehicles.size(); i++) {
            ((RaceTrackScreen) vehicles.get(i)).onHide();
        }
        player = null;
        level = null;
        session = noSession;
        vehicles.clear();
    }

    /** The race's clock: the time of the frames it has run, so it stands still while the race does not run. */
    public long getTime() {
        // Example: after 100 frames the time is 100 times Ticker.PERIOD.
        return (long) frame * Ticker.PERIOD;
    }

    private boolean isCountingDown() {
        // Frames below 40 (two lights of 20 frames): the red and amber phases.
        return frame < 2 * LIGHT_FRAMES;
    }

    /** One frame: the lights count down (red, amber), then every car and sprite moves. */
    public void tick() {
        if (player == null) {
            return;
        }
        // Incremented before the countdown check, so the clock runs during the countdown and the
        // first moving frame is 40.
        frame++;
        if (isCountingDown()) {
            return;
        }
        final int count = vehicles.size();
        // Timers start on the first frame after the countdown, so each car's time counts from that
        // frame's clock value.
        if (frame == 2 * LIGHT_FRAMES) {
            for (int i = 0; i < count; i++) {
                ((RaceTrackScreen) vehicles.get(i)).getTimer().start();
            }
        }
        final SpriteSource sprites = SpriteSource.getInstance();
        // Pieces are rendered onto the map before the cars move.
        pieces.render(MapScene.getInstance());
        context.begin();
        for (int i = 0; i < count; i++) {
            final RaceTrackScreen vehicle = (RaceTrackScreen) vehicles.get(i);
            if (vehicle.isEnabled()) {
                // A wrecked AI car, stopped once its pause menu opened, recovers within a second.
                if (vehicle.getBrain() instanceof AiDriver && vehicle.isReadyForExplosion() && vehicle.getPauseMenu().isOpen()
                        && frame % LIGHT_FRAMES == 0) {
                    // Sent only on every 20th frame, so a waiting wrecked AI car gets the recovery
                    // event at most once per 20 frames.
                    vehicle.tickHandlers[RECOVER].onEvent(context);
                }
                vehicle.tick(context);
                // Collisions are checked right after each car's own move, before the next car
                // moves.
                sprites.collide(vehicle);
            } else {
                // A disabled car is neither ticked nor collided; it is only told it is idle.
                vehicle.onIdle(0);
            }
        }
        // Sprites move after all the cars; sprites posted this frame are added afterwards, so they
        // first move on the next tick.
        sprites.tick();
        final ObjectList posted = context.getPosted();
        for (int i = 0; i < posted.size(); i++) {
            sprites.add((SpriteEntity) posted.get(i));
        }
    }

    /** The track, opponents, the player's car and HUD, sprites, its messages, lights; nothing once it finishes. */
    public void paint(Graphics graphics) {
        // Nothing is drawn before start, after stop, or once the player's car has finished.
        if (player == null || player.isFinished()) {
            return;
        }
        final RaceTrackScreen[] cars = new RaceTrackScreen[vehicles.size()];
        vehicles.toArray(cars);
        level.paint(graphics, cars);
        // Stops above index 0, so the player is skipped here and drawn after the opponents, on top
        // of them.
        for (int i = cars.length - 1; i > 0; i--) {
            cars[i].paint(graphics);
        }
        player.paint(graphics);
        // Over the cars, so an explosion or a boost on the player's car shows.
        SpriteSource.getInstance().paint(graphics);
        MessageQueue.getInstance().paint(graphics);
        // Lights show for 60 frames: frames 0 to 19 give light frame 0, 20 to 39 give 1, and 40 to
        // 59 give 2, with min capping it at 2.
        if (lights != null && frame < 3 * LIGHT_FRAMES) {
            // Red, then amber while counting down, then green for the first second of the race.
            lights.setFrame(Math.min(2, frame / LIGHT_FRAMES));
            lights.paint(graphics);
        }
    }

    /** A wrecked car holds no keys, so recovering reaches its handler slot straight away. */
    public void keyPressed(int gameCode) {
        // The recover code takes this shortcut only while the car is wrecked; otherwise it is
        // pressed like any other key.
        if (player != null && gameCode == RECOVER && player.isReadyForExplosion()) {
            player.tickHandlers[RECOVER].onEvent(context);
        } else if (player != null) {
            player.pressKey(gameCode);
            steer(gameCode, 1);
        }
    }

    public void keyReleased(int gameCode) {
        if (player != null) {
            player.releaseKey(gameCode);
            // Releasing sets that stick axis back to zero, since the step is multiplied by held =
            // 0.
            steer(gameCode, 0);
        }
    }

    /**
     * With the touch UI the player's car takes its directions as analog input (a stick), so the
     * direction keys (up 1, left 2, right 5, down 6) also move the stick by one step.
     */
    private void steer(int gameCode, int held) {
        // held is 1 on press and 0 on release. Example: with step 10, pressing left (2) gives
        // stickX -10 and pressing up (1) gives stickY -10.
        final int step = InputSettings.getInstance().step * held;
        if (gameCode == 2 || gameCode == 5) {
            stickX = gameCode == 2 ? -step : step;
        } else if (gameCode == 1 || gameCode == 6) {
            stickY = gameCode == 1 ? -step : step;
        } else {
            // Other codes leave the stick offsets untouched and send nothing.
            return;
        }
        // The offsets are updated even without touch input, but they are sent to the motion
        // handler only when touch is enabled.
        if (InputSettings.getInstance().isTouchEnabled()) {
            MotionInputHandler.getInstance().setStick(stickX, stickY, 0, 0);
        }
    }
}
