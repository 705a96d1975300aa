/*
 * Race track screen that keeps the car clamped to the track layout, using a ScaledMetrics viewport
 * fitted to that layout. Each physics update adds the motion's x and y velocity to fixed-point
 * offsets and divides by scale to get a tile position, which is then clamped. After that the
 * screen is invalidated and its lap state is updated. setPosition clamps the same way and rebuilds
 * the offsets from the sensor scale. The constructor places the car near the grid cell's corner
 * and adds the screen as a listener on the event dispatcher.
 */
package unnamed;

public class CenteredRaceScreen extends RaceTrackScreen {
    private final EventDispatcher eventDispatcher;

    public CenteredRaceScreen(String name, GameFont info, VehiclePhysics physics, ControllerFactory controllerFactory, GameScreen context, PathTracker raceInfo, int width, int height) {
        // The viewport is built as ScaledMetrics here, which the cast below relies on.
        super(name, info, physics, controllerFactory, context, raceInfo, new CellBounds(PositionGrid.getInstance().cellAt(width, height), 20, 20), new ScaledMetrics());
        this.eventDispatcher = EventDispatcher.getInstance();
        final ScreenBehavior screenTransitionEffect = new ScreenBehavior(this);
        this.setBehavior(screenTransitionEffect);

        final TrackLayout layout = this.trackLevel.getLayout();
        ((ScaledMetrics) this.getViewport()).setAdjuster(layout);
        // Puts the car one tile in from the given width and height at depth 3; setPosition clamps
        // it, and moveTo then uses the resulting position fields.
        this.setPosition(width - this.getTileWidth(), height - this.getTileHeight(), 3);
        this.moveTo(this.positionX, this.positionY, this.positionZ);
        this.eventDispatcher.addListener((DispatchTarget) this);
    }

    @Override
    public final void onUpdate(TickContext task) {
        super.onUpdate(task);
        this.getItems().compact();
    }

    @Override
    public final void updatePhysics() {
        final ClampedMotion motion = this.getPhysics().getMotion();
        final long deltaX = motion.getXVelocity().getValue();
        final long deltaY = motion.getYVelocity().getValue();
        // With zero velocity on both axes the car has not moved, so the offsets, invalidation and
        // lap checks are skipped.
        if (deltaX != 0L || deltaY != 0L) {
            final TrackLayout layout = this.trackLevel.getLayout();
            TrackBounds.getInstance();
            this.offsetX = deltaX + this.offsetX;
            this.offsetY = deltaY + this.offsetY;
            // Example: with scale 1000 and offsetX 25400, the raw position is 25, which clampX may
            // pull back to the layout's edge.
            this.positionX = TrackBounds.clampX(layout, (int) (this.offsetX / this.scale), this.getTrackWidth());
            this.positionY = TrackBounds.clampY(layout, (int) (this.offsetY / this.scale), this.getTrackHeight());
            // The offsets keep to the clamped position (and their fraction), so a car against an
            // edge moves off it at once.
            this.offsetX = (long) this.positionX * this.scale + this.offsetX % this.scale;
            this.offsetY = (long) this.positionY * this.scale + this.offsetY % this.scale;
            this.invalidate();
            this.updateLapState();
        }
    }

    @Override
    public final void setPosition(int x, int y, final int z) {
        try {
            if (this.getContext() != null) {
                final TrackLayout layout = this.trackLevel.getLayout();
                TrackBounds.getInstance();
                x = TrackBounds.clampX(layout, x, this.getTrackWidth());
                y = TrackBounds.clampY(layout, y, this.getTrackHeight());
                super.setPosition(x, y, z);
                this.updateLapState();
            } else {
                // With no context the position is set unclamped and lap state is not updated.
                ErrorSink.report(null);
                super.setPosition(x, y, z);
            }
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception", this, "setPosition", exception));
        }
        // Also reached after a reported exception; the offsets follow x and y with no fraction, so
        // x 25 at scale 1000 gives offsetX 25000.
        final int factor = SensorScale.getInstance().scale;
        this.offsetX = x * factor;
        this.offsetY = factor * y;
    }
}
