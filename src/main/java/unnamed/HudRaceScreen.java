/*
 * Off-road race screen with a heads-up display made of a speedometer, a time display, a position
 * display and a part-list renderer, all painted over the track on each render. Each update
 * refreshes the time display. It also passes the scaled speed to the position display, but only
 * when the speed has changed. The screen registers itself for display changes, which replace the
 * viewport and refresh the three displays.
 */
package unnamed;

public class HudRaceScreen extends OffRoadRaceScreen implements DisplayChangeListener {
    protected int tickCount;
    protected Speedometer speedometer;
    protected TimeDisplay timeDisplay;
    protected PositionDisplay positionDisplay;
    private int lastSpeed;
    private PartListRenderer hudRenderer;


    public HudRaceScreen(String name, GameFont info, VehiclePhysics physics, GameScreen context, ControllerFactory vf, PathTracker raceInfo, int width, int height) {
        super(name, info, physics, context, vf, raceInfo, width, height);
        this.tickCount = 0;
        // The displays use the level's font, so the game context must be a GameSession.
        GameFont trackFont = ((GameSession) getContext().getGameContext()).getLevel().getFont();
        HudConfig.getInstance();
        this.speedometer = new Speedometer(trackFont);
        // Bound to the current lap counter and bound again after each lap.
        this.speedometer.bind(this.getLapCounter());
        RaceTimer timer = this.getTimer();
        this.timeDisplay = new TimeDisplay(trackFont, timer);
        this.positionDisplay = new PositionDisplay(trackFont);
        this.hudRenderer = new PartListRenderer(this.getTiles(), this.getPickupFinder().getStartIndex(), Fonts.getInstance().hudFont.getHandle(), Fonts.getInstance().labelFont.getHandle());
        ListenerRegistry.getInstance().register(this);
    }

    @Override
    public final void onRender(Graphics g) {
        super.onRender(g);
        this.speedometer.paint(g);
        this.timeDisplay.paint(g);
        this.positionDisplay.paint(g);
        this.hudRenderer.draw(g);
    }

    @Override
    public void onLapCompleted(MissedCellTracker info) {
        super.onLapCompleted(info);
        // Runs after super.onLapCompleted, which has already called nextLap on the lap counter.
        this.speedometer.bind(this.getLapCounter());
    }

    @Override
    public void onUpdate(TickContext gc) {
        super.onUpdate(gc);
        int speed = this.getSpeed().getIntValue();
        // lastSpeed starts at 0, so the position display is not set until the speed first differs
        // from 0.
        if (lastSpeed != speed) {
            // Shifting by 10 divides the magnitude by 1024: speed -5120 shows 5.
            positionDisplay.setValue(Math.abs(speed) >> 10);
            lastSpeed = speed;
        }
        this.timeDisplay.update();
    }

    @Override
    public final void onIdle(int level) {

    }

    @Override
    public final void onDisplayChange() {
        try {
            ErrorReporter.getInstance();
            DisplayChangeEvent.getInstance();
            ErrorSink.report(null);
            DefaultFactoryImpl defaultFactoryImpl = new DefaultFactoryImpl();
            // Replaces the viewport with a new default one, then refreshes each display against
            // it.
            this.setViewport(defaultFactoryImpl.defaultViewport());
            this.timeDisplay.refresh();
            this.positionDisplay.refresh();
            this.speedometer.refresh();
        } catch (Exception exception) {
            ErrorReporter.getInstance();
            DisplayChangeEvent.getInstance();
            ErrorSink.report(ErrorInfo.create("Exception", this, "onDisplayChangeEvent", exception));
        }
    }
}
