/*
 * Player-controlled race screen with a HUD, a start countdown and the speed-assist behavior. Each
 * update advances the countdown in automatic or manual mode. Each tick outside the pause menu and
 * the start sequence resets the speed-assist target to the speed level times 100. Ending the race
 * queues a win sound for position 1 and a defeat sound otherwise.
 */
package unnamed;

public final class PlayerRaceScreen extends HudRaceScreen implements ScreenListenerOwner, CountdownOwner {
    private Countdown countdown;

    public PlayerRaceScreen(String name, VehiclePhysics physics, GameFont font, GameScreen context, ControllerFactory vf, PathTracker raceInfo, int width, int height) {
        super(name, font, physics, context, vf, raceInfo, width, height);
        this.setBehavior(new AssistedRaceScreen(this));
        // Raises the acceleration ramp from the base 700 to 730.
        this.speedUpRamp.setValue(730);
        this.countdown = new Countdown(this.getItems(), 0);
    }

    @Override
    public final void addScreenListeners() {
        this.registerListeners();
    }

    @Override
    public final void onUpdate(TickContext gc) {
        try {
            super.onUpdate(gc);
            if (this.autoGearing) {
                this.countdown.advanceAuto();
            } else {
                this.countdown.advance();
            }
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            // Failures during the update are reported without details and swallowed.
            ErrorSink.report(null);
        }
    }

    @Override
    public final void processTick(TickContext gc) {
        super.processTick(gc);
        if (this.getPauseMenu().isOpen() || this.isReadyForExplosion()) {
            return;
        }
        SpeedAssist.getInstance().setTarget(OrientationConfigs.getInstance().speedLevel.getValue() * 100);
    }

    @Override
    public final void endRace() {
        super.endRace();
        // The position is the id that stop assigned during super.endRace, so the win sound plays
        // when that id is 1.
        if (this.getPosition() == 1) {
            SoundQueueHolder.getInstance().add(YouWinSound.getInstance());
        } else {
            SoundQueueHolder.getInstance().add(DefeatSound.getSound());
        }
    }

    @Override
    public final Countdown getCountdown() {
        return this.countdown;
    }

    @Override
    protected final void registerListeners() {
        ListenerRegistry.getInstance().register(this);
        if (InputSettings.getInstance().isTouchEnabled()) {
            EntityFactoryHolder.getInstance().registerDefaultHandlers(this.tickHandlers, this);
        } else {
            EntityFactoryHolder.getInstance().registerExplosionHandlers(this.tickHandlers, this);
        }
    }
}
