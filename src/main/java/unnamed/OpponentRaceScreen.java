/*
 * Builds the player's race car and, at construction, adds one AI opponent per entry of the set to
 * the race world. Listener setup chooses the analog handlers when touch input is on. Each update
 * compacts the item list after the parent's update. At the race end, the win sound is queued for
 * first place and the defeat sound for any other place.
 */
package unnamed;

/**
 * The player's car of a career race: it puts the AI opponents of its set on the start with it,
 * and plays the win or lose tune at its finish.
 */
public final class OpponentRaceScreen extends HudRaceScreen {
    public OpponentRaceScreen(String name, GameFont font, OpponentSet opponents, VehiclePhysics physics, GameScreen gameScreen, ControllerFactory vf, PathTracker raceInfo, int x, int y) {
        super(name, font, physics, gameScreen, vf, raceInfo, x, y);
        // Opponents take their speed limit from the player's horizontal motion limit.
        addOpponents(opponents, gameScreen, raceInfo, x, y, physics.getMotion().getHorizontalLimit());
    }

    /**
     * Each opponent starts a little beside the last one; its speed limit is the given one scaled
     * by its class's speed factor over 5.
     */
    public static void addOpponents(OpponentSet opponents, GameScreen gameScreen, PathTracker raceInfo, int x, int y, int limit) {
        for (int i = 0; i < opponents.size(); i++) {
            // Integer math: a limit of 100 and factor 4 give 400 / 5 = 80, while factor 5 keeps
            // 100; the division truncates.
            final int carLimit = limit * opponents.getStats(i).getSpeedFactor().intValue() / 5;
            // The same limit applies on both axes, and each car gets its own new drag model.
            final PhysicsConfig physics = new PhysicsConfig(new ClampedMotion(carLimit, carLimit), new DragModel());
            final ValueSource source = ControllerRegistry.getInstance().get(opponents.getSkin(i).bodyPath);
            // Opponent i starts 6 * (i + 1) to the right of and below the player's start, so three
            // opponents sit at offsets 6, 12 and 18.
            RaceWorld.getInstance().add(new AiControlledOpponent(opponents.getName(i), opponents.getColor(i), opponents.getStats(i),
                    physics, source, gameScreen, raceInfo, x + 6 * (i + 1), y + 6 * (i + 1)));
        }
    }

    /** As the practice car: with the touch UI on it takes analog input (tilt, stick). */
    @Override
    protected void registerListeners() {
        if (InputSettings.getInstance().isTouchEnabled()) {
            EntityFactoryHolder.getInstance().registerDefaultHandlers(this.tickHandlers, this);
        } else {
            super.registerListeners();
        }
    }

    /** Released keys are dropped once they have acted. */
    @Override
    public void onUpdate(TickContext context) {
        super.onUpdate(context);
        getItems().compact();
    }

    @Override
    public void endRace() {
        super.endRace();
        // The sound is only queued here, after the parent has ended the race.
        SoundQueueHolder.getInstance().add(this.getPosition() == 1 ? YouWinSound.getInstance() : DefeatSound.getSound());
    }
}
