/*
 * Connects the game screen framework to the RaceWorld singleton. The constructor routes drawing
 * and key presses to the world, loadAssets starts a race, each draw call advances it one tick, and
 * leaving the running state stops it. When the player's car finishes, onRaceFinished records the
 * result and the finish time. The later switch to the high score state uses that time once.
 */
package unnamed;

/**
 * The game screen of a race: loadAssets builds the level of its level state and starts the race
 * (RaceWorld) on it; each frame moves the race, drawn under the screen's menus; the player's keys
 * drive the player's car. When the player's car finishes the game is over: a win saves the
 * progress, the screen shows "You Won" for first place, else "Game Over", then a time good enough
 * for the tables asks for a name, and the high score tables follow.
 */
public final class RaceGameScreen extends GameScreen implements RaceHost {
    private final RaceWorld world = RaceWorld.getInstance();
    /**
     * -1 means no finish time is waiting for the high score check.
     */
    private long finishTime = -1;

    public RaceGameScreen(Context context, GameContext gameContext, HighScoreSource scores, HandlerFactory parameters) {
        super(context, gameContext, scores, parameters);
        baseRenderer = new Renderer() {
            @Override
            public void draw(Graphics graphics) {
                world.paint(graphics);
            }
        };
        // The overrides send key codes straight to the world instead of queueing them, so this
        // input's list stays empty; releases also reach the world, unlike in the base class.
        addPlayerInput(new PlayerInput(new ObjectList(), 0) {
            @Override
            public void onItemAdded(InputBinding binding) {
                world.keyPressed(binding.getCode());
            }

            @Override
            public void onItemRemoved(InputBinding binding) {
                world.keyReleased(binding.getCode());
            }
        });
    }

    @Override
    protected void loadAssets() {
        LevelInfo info = getGameContext().getLevelInfo();
        // The level must be set as the tile layer before RaceWorld.start, which reads it back
        // through the context's getLevel.
        TrackLevel level = TrackLevel.create(info.getLevel());
        ((TileLayerHolder) getGameContext()).setTileLayer(level);
        world.start(this, level.getPath(), info.getState(), level.getStart());
        setUiBinding(getGameStateView());
        if (GameFeatureManager.getInstance().isStarted(TouchUiFeatures.getInstance().show)) {
            final GameContext context = getGameContext();
            // The factory captures the context now and builds the touch board only when it is
            // asked for one.
            setTouchInputFactory(new TouchInputFactory() {
                @Override
                public GameBoard create() {
                    return UnitSetFactory.create("", UnitFactory.getInstance().getConfig().create(getFrameLayout(), context.getSize(),
                            context.getViewport()), ScreenInfo.getFullSize(), DisplayConfigProvider.getInstance().getConfig(), 25, false, context.getSize(), context.getViewport());
                }
            });
        }
    }

    /** With the touch buttons shown, the board a touch steers with is drawn during play. */
    @Override
    public void drawExtras(Graphics graphics) {
        GameBoard board = TouchInputRegistry.getInstance().get(getScreenTag());
        if (board != null) {
            board.draw(graphics);
        }
    }

    @Override
    public void draw(long time) {
        // The time argument is not used: the race advances exactly one frame per call, and its
        // clock counts those frames.
        world.tick();
    }

    @Override
    public void onRunningChanged(boolean running) {
        super.onRunningChanged(running);
        if (!running) {
            // After stop the world has no player, so further ticks and paints do nothing until the
            // next start.
            world.stop();
        }
    }

    /** A time good enough for the tables asks for a name once the end result has been shown. */
    @Override
    public void setGameState(GameState gameState) {
        // The super call comes first so the new state is in place before the check; resetting to
        // -1 consumes the finish time, so the name prompt runs once per race even if this state is
        // set again.
        super.setGameState(gameState);
        final long time = finishTime;
        if (gameState == highScoreState && time >= 0) {
            finishTime = -1;
            try {
                ScoreScreens.getInstance().checkHighScore(getGameContext().getLevelInfo(), time);
            } catch (Exception e) {
                // A failing check is reported, and the state change still stands.
                ErrorSink.report(ErrorInfo.create("Exception", this, "setGameState", e));
            }
        }
    }

    /**
     * The high score tables are shown after the end result only once they have been loaded.
     */
    @Override
    public void onRaceFinished(RaceTrackScreen vehicle) {
        // Only the player's car counts, and the isGameOver check ignores any finish after the game
        // is already over.
        if (vehicle == world.getPlayer() && !isGameOver()) {
            LevelInfo info = getGameContext().getLevelInfo();
            // Position 1 is first place, a win, and only then is the level saved as progress.
            getMessages().setWon(vehicle.getPosition() == 1);
            try {
                if (vehicle.getPosition() == 1) {
                    SessionController.save(info.getLevel());
                }
                finishTime = vehicle.getTimer().getElapsed();
            } catch (Exception e) {
                ErrorSink.report(ErrorInfo.create("Exception", this, "onRaceFinished", e));
            }
            if (getCurrentLevel() != null) {
                // With a current level, the pending layer draws only the animator.
                setPendingRenderer(new Renderer() {
                    @Override
                    public void draw(Graphics graphics) {
                        getAnimator().draw(graphics);
                    }
                });
            }
            setGameOver();
        }
    }
}
