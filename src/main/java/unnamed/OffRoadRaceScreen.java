/*
 * Off-road race screen that scrolls the track layout to follow the car and picks sounds and
 * cameras from the driving state. Physics updates and setPosition both clamp the car to the layout
 * and scroll the layout against the viewport. Both then update lap state, which fires a scorer
 * event when the tracked cell changes. Each tick shows an off-road message on the off-road tile
 * and queues a high, medium or low sound, chosen by comparing speed with thresholds derived from
 * the horizontal motion limit. Going off road switches to the chase camera, which is painted over
 * each render.
 */
package unnamed;

public class OffRoadRaceScreen extends RaceTrackScreen {
    private boolean lastLap;
    private final SoundQueue soundChannel;
    private final Sound highSound;
    private final Sound midSound;
    private final Sound lowSound;
    private final MessageBox offRoadBox;
    private CameraMode camera;
    private final EventDispatcher scorer;
    private final CameraMode chaseCamera;
    private final long topSpeed;
    private final long fastSpeedThreshold;
    private final long mediumSpeedThreshold;

    public OffRoadRaceScreen(String name, GameFont info, VehiclePhysics physics, GameScreen context, ControllerFactory vf, PathTracker raceInfo, int width, int height) {
        super(name, info, physics, vf, context, raceInfo, createBounds(width, height), new DefaultFactoryImpl().defaultViewport());
        this.soundChannel = SecondarySoundQueueHolder.getInstance();
        this.highSound = HighSound.getSound();
        this.midSound = MediumSound.getSound();
        this.lowSound = LowSound.getSound();

        Integer messageId = ResourceIds.getInstance().get(0);

        GameFont labelFont = Fonts.getInstance().labelFont;

        this.offRoadBox = new MessageBox(this, "Off Road", messageId, labelFont, Boolean.FALSE);
        this.camera = DefaultCameraMode.getInstance();
        this.scorer = EventDispatcher.getInstance();
        new CameraModes();
        // Test mode gets a free camera; otherwise the chase view shows the missing cells of the
        // least-visited tracker.
        this.chaseCamera = (TestMode.getInstance().isActive() ? new FreeCameraMode() : new NearestCameraMode(this));

        // scorer is assigned above because the updateLapState called by setPosition may fire an
        // event through it.
        this.setPosition(width - this.getTileWidth(), height - this.getTileHeight(), 3);
        this.moveTo(this.positionX, this.positionY, this.positionZ);

        this.topSpeed = this.getPhysics().getMotion().getHorizontalLimit();
        // Example: horizontal limit 5600 gives a fast threshold of 5040 and a medium threshold of
        // 2800.
        this.fastSpeedThreshold = this.topSpeed * 9L / 10L;
        this.mediumSpeedThreshold = this.topSpeed >> 1;
    }

    // Selects the active controller before the base screen is built.
    private static CellBounds createBounds(int width, int height) {
        ControllerRegistry.getInstance().select(RedLambSkin.getInstance().bodyPath);
        return new CellBounds(PositionGrid.getInstance().cellAt(width, height), 20, 20);
    }

    public static void initialize() {
    }

    @Override
    public void onRender(Graphics g) {
        super.onRender(g);
        this.camera.paint(g);
    }

    @Override
    public final void updatePhysics() {
        ClampedMotion motion = this.getPhysics().getMotion();
        long deltaX = motion.getXVelocity().getValue();
        long deltaY = motion.getYVelocity().getValue();
        if (deltaX != 0L || deltaY != 0L) {
            TrackLayout layout = this.trackLevel.getLayout();
            TrackBounds.getInstance();
            this.offsetX = deltaX + this.offsetX;
            this.offsetY = deltaY + this.offsetY;
            // Example: scale 1000 and offsetX 300700 give x 300 before clamping.
            this.positionX = TrackBounds.clampX(layout, (int) (this.offsetX / this.scale), this.getTrackWidth());
            this.positionY = TrackBounds.clampY(layout, (int) (this.offsetY / this.scale), this.getTrackHeight());
            // The offsets keep to the clamped position (and their fraction), so a car against an
            // edge moves off it at once.
            this.offsetX = (long) this.positionX * this.scale + this.offsetX % this.scale;
            this.offsetY = (long) this.positionY * this.scale + this.offsetY % this.scale;
            Viewport pos = this.getViewport();
            // Scrolls by the negated distance between the car and the viewport at the layout's
            // current depth: car x 300 with viewport x 120 scrolls x to -180.
            layout.scrollTo(-(this.positionX - pos.getX()), -(this.positionY - pos.getY()), layout.getDepth());
            this.updateLapState();
        }
    }

    @Override
    protected final void updateLapState() {
        super.updateLapState();
        // Fires only when the current and previous cells differ, not on every position change.
        if (this.getLapTracker().getCurrent() != this.getLapTracker().getPrevious()) {
            this.scorer.fireEvent(new EventValue(this.eventSource));
        }
    }

    public final boolean isLastLap() {
        return this.lastLap;
    }

    @Override
    public final void setPosition(int x, int y, int z) {
        try {
            if (this.getContext() != null) {
                TrackLayout layout = this.trackLevel.getLayout();
                TrackBounds.getInstance();
                x = TrackBounds.clampX(layout, x, this.getTrackWidth());
                y = TrackBounds.clampY(layout, y, this.getTrackHeight());
                super.setPosition(x, y, z);
                Viewport pos = this.getViewport();
                layout.scrollTo(-(x - pos.getX()), -(y - pos.getY()), layout.getDepth());
                this.updateLapState();
            } else {
                // Without a context the layout is neither clamped to nor scrolled, and lap state
                // is left alone.
                ErrorSink.report(null);
                super.setPosition(x, y, z);
            }
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception", this, "setPosition", exception));
        }
        // Also reached after a reported exception; the offsets are rebuilt from x and y without a
        // fraction.
        int factor = SensorScale.getInstance().scale;
        this.offsetX = x * factor;
        this.offsetY = factor * y;
    }

    @Override
    public void processTick(TickContext task) {
        try {
            super.processTick(task);

            TileType tile = this.getLapTracker().getTile(this.trackLevel);
            // Only the registry's off-road tile shows the message; other non-track tiles do not.
            if (!this.tileTypes.isTrack(tile) && (tile == this.tileTypeRegistry.offRoad)) {
                MessageQueue.getInstance().show(this.offRoadBox);
            }
            try {
                // One sound is queued per tick, from the magnitude of the speed: with thresholds
                // 5040 and 2800, speed -3000 queues the medium sound.
                long abs = Math.abs(this.getSpeed().getValue());
                if (abs > this.fastSpeedThreshold) {
                    this.soundChannel.add(this.highSound);
                    return;
                }
                if (abs > this.mediumSpeedThreshold) {
                    this.soundChannel.add(this.midSound);
                    return;
                }
                this.soundChannel.add(this.lowSound);
            } catch (Exception exception) {
                ErrorSink.report(ErrorInfo.create("Vehicle Thread Exception", this, "updateSound", exception));
                return;
            }
        } catch (Exception exception) {
            LogContext.getInstance();
            ErrorReporter.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception", this, "processTick", exception));
        }
    }

    @Override
    public void endRace() {
        super.endRace();
        GameSession gameContext = (GameSession) this.getContext().getGameContext();
        HasMapConfig configHolder = (HasMapConfig) gameContext.getLevel();

        int laps = configHolder.getMapInfo().getLaps();
        // getPosition holds the id given by stop inside super.endRace, so this compares that id
        // with the map's lap count; nothing here clears lastLap again.
        if (this.getPosition() <= laps) {
            this.lastLap = true;
        }
    }

    @Override
    protected final void setOffRoad(boolean offRoad) {
        super.setOffRoad(offRoad);
        if (this.isOffRoad()) {
            this.camera = this.chaseCamera;
        } else {
            this.camera = DefaultCameraMode.getInstance();
        }
    }

}
