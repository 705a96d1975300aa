/*
 * Builds the race screen for a game type at a grid point. Non-career types get a PlayerRaceScreen
 * with fixed motion limits. Career mode gets an OpponentRaceScreen with the current opponent set
 * and limits scaled by difficulty. Both use the race font and the controller registered for the
 * skin's body path. Any failure is rethrown unchecked through sneakyThrow.
 */
package unnamed;

public final class GameScreenFactory {
    private static final GameScreenFactory instance;
    private final String id;

    static {
        instance = new GameScreenFactory();
    }

    private GameScreenFactory() {
        this.id = "1";
    }

    public static OffRoadRaceScreen create(final GameScreen gameScreen, final PathTracker raceInfo, final GameType gameType, final GridPoint gridPoint) {
        try {
            final int x = gridPoint.getX();
            final int y = gridPoint.getY();
            GameTypes gameTypes = GameTypes.getInstance();
            ControllerRegistry controllers = ControllerRegistry.getInstance();
            RedLambSkin skin = RedLambSkin.getInstance();
            // Test mode widens the motion limits.
            int speedFactor;
            // In test mode both motion limits are multiplied by 200.
            if (TestMode.getInstance().isActive()) {
                speedFactor = 200;
            } else {
                speedFactor = 1;
            }
            HudRaceScreen screen;
            if (gameType != gameTypes.careerMode) {
                // Example: display factor 2 outside test mode gives limitX 5600 and limitY 5000.
                int limitX = DisplayScale.getInstance().getFactor() * 2800 * speedFactor;
                int limitY = speedFactor * (DisplayScale.getInstance().getFactor() * 2500);
                final ClampedMotion motion = new ClampedMotion(limitX, limitY);
                final DragModel drag = new DragModel();
                final VehiclePhysics physics = new VehiclePhysics(motion, drag);
                GameFont font = Fonts.getInstance().raceFont;
                final ControllerFactory controllerFactory = controllers.get(skin.bodyPath);
                screen = new PlayerRaceScreen("1", physics, font, gameScreen, controllerFactory, raceInfo, x, y);
            } else {
                if (gameType != gameTypes.careerMode) {
                    throw new Exception("Unknown Game Type: " + gameType);
                }
                GameFont font = Fonts.getInstance().raceFont;
                OpponentSet opponents = Opponents.getInstance().current;
                // Limits grow with difficulty as (level + 1) * 2: at display factor 1 and level 2
                // the multiplier is 6, giving limitX 3420 and limitY 3120.
                int limitX = DisplayScale.getInstance().getFactor() * 570 * ((OrientationConfigs.getInstance().difficultyLevel.getValue().intValue() + 1) * 2) * speedFactor;
                int limitY = DisplayScale.getInstance().getFactor() * 520 * ((OrientationConfigs.getInstance().difficultyLevel.getValue().intValue() + 1) * 2) * speedFactor;
                final ClampedMotion motion = new ClampedMotion(limitX, limitY);
                final DragModel drag = new DragModel();
                final VehiclePhysics physics = new VehiclePhysics(motion, drag);
                final ControllerFactory controllerFactory = controllers.get(skin.bodyPath);
                screen = new OpponentRaceScreen("1", font, opponents, physics, gameScreen, controllerFactory, raceInfo, x, y);
            }
            return screen;
        } catch (Throwable undeclared) {
            // Rethrows any failure, including checked exceptions, without wrapping or declaring
            // it.
            throw sneakyThrow(undeclared);
        }
    }

    public static GameScreenFactory getInstance() {
        return GameScreenFactory.instance;
    }

    /**
     * The cast to T erases to Throwable, so the throwable escapes unchanged and unchecked; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
