/*
 * Runs one game screen: it ties the game context, player and menu inputs, two sound queues and
 * several renderers into a single run loop. The constructor builds the states, an optional cheat
 * detector, an optional touch menu and the unit board. run starts the thread, loads assets,
 * attaches the menu input, then either queues a replay task or loops drawing a frame, calling
 * updateStates and tick until the screen stops, then ends the session. Menu inputs move between
 * frameSource and the input manager, and most steps act only when the level state is not
 * deviceType.none.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

public class GameScreen extends GameBase implements DisplayChangeListener, GameCallback, KeyHandler, LifecycleListener, Refreshable {
    /**
     * setGameState tests against these two states by identity; either one switches playState to
     * levelState and may reselect a score table.
     */
    public static final GameState endResultState = GameStateFactory.createState("SHOW_END_RESULT_GAME_STATE");
    public static final GameState highScoreState = GameStateFactory.createState("SHOW_HIGH_SCORE_GAME_STATE");

    private GameState gameState;
    /**
     * Read and written only through the synchronized isGameOver and setGameOverFlag.
     */
    private boolean gameOver;
    /**
     * Set to true by finishGame and never cleared in the shown code; isFinished reports it.
     */
    private boolean gameEnded;
    private boolean highScoreSubmitted;

    /**
     * currentLevel is the table chosen by selectLevel from levels, which refresh reloads for the
     * current level info.
     */
    private HighScores currentLevel;
    private HighScores[] levels;

    /**
     * Saved by loadStartParams and read back by restoreStartParams, which takes the "LEVEL" entry
     * from it.
     */
    private Hashtable startParams;
    /**
     * Set in finishGame from the removeDuplicateKeyPresses feature; forwardKeyIfEnabled passes
     * keys on only while it is true.
     */
    private boolean forwardKeyEvents;
    /**
     * Supplied by setInputHandler; finishGame calls reset on it and setPauseState draws it as the
     * side renderer, so it must be set before either runs.
     */
    private BufferedInput bufferedInput;
    /**
     * Recorded by updateActive when the show feature is started; checkLevelCompletion compares the
     * live level against it.
     */
    private int startLevel;
    private TouchInputFactory touchInputFactory;
    private GameOverHandler gameOverHandler;

    /**
     * Drawn last by drawOverlays; updateActive and checkLevelCompletion swap it between the
     * overlay and the empty renderer.
     */
    protected Renderer activeRenderer = RendererFactory.empty();
    protected Renderer menuRenderer;

    protected Renderer baseRenderer = RendererFactory.empty();

    private final Drawer drawer = Drawer.getInstance();
    private final InputState inputState = new DefaultInputState();
    private MessageBox messageBox = new MessageBox();
    private final ListenerSet listeners = new ListenerSetImpl();
    private final ListenerSet dialogListeners = new ListenerSetImpl();
    /**
     * Reset at construction and on every setGameState call.
     */
    private final Timer timer = new Timer(0);
    /**
     * Walks indices into levels; refresh sizes it to levels.length before selectLevel uses it.
     */
    private final Cycler levelCursor = Cycler.create();
    private final HighScoreScreen animator = new HighScoreScreen();
    /**
     * setGameState reselects a score table only while this differs from the empty renderer;
     * finishGame sets it back to empty.
     */
    private Renderer pendingRenderer = RendererFactory.empty();
    /**
     * Inputs added through addPlayerInput; finishGame resets each one and registers it with its
     * key code, while disableInputs and clearPlayerInputs take them off the input manager.
     */
    private ObjectList playerInputs = new ObjectList();
    /**
     * Replaced by an OverlayRenderer in initGame; updateActive chooses it as activeRenderer.
     */
    private Renderer overlay = RendererFactory.empty();

    private UiBinding uiBinding = UiBinding.create();
    private UiBinding gameStateView = UiBinding.create();
    /**
     * The board and touch menu inputs stay MenuInputs.none() unless the constructor finds the
     * touch UI started; activeMenuInput points at whichever of them currently receives input.
     */
    private EventQueue boardMenuInput = MenuInputs.none();
    private EventQueue touchMenuInput = MenuInputs.none();
    private EventQueue activeMenuInput = MenuInputs.none();
    /**
     * currentMenu is drawn above the scene by drawFrame, and startGame compares it by identity
     * with menuPanel and boardRenderer to decide which way to switch.
     */
    private Renderer boardRenderer = RendererFactory.empty();
    private Renderer menuPanel = RendererFactory.empty();
    private Renderer currentMenu = RendererFactory.empty();

    protected HudRenderer hudState = BackgroundFactory.create(Config.getInstance().hudConfig);
    /**
     * Counts updates and frames; endGameSession writes its text with a trailing newline to the log
     * writer and then flushes it.
     */
    private final LogBuffer logBuffer = LogBufferFactory.create();
    /**
     * The secondary queue is processed only when the primary one reports that it processed
     * nothing.
     */
    private final SoundQueue primarySound = SoundQueueHolder.getInstance();
    private final SoundQueue secondarySound = SecondarySoundQueueHolder.getInstance();

    protected final String screenTag = "buildGame";
    protected final DeviceInfo deviceType = DeviceInfo.getInstance();
    protected final Platform platform = PlatformFactory.create();
    /**
     * Holds menu inputs while they are off the input manager; refreshState and releaseResources
     * add to it, attachMenu and startGame take them back out.
     */
    private final ObjectList frameSource = new ObjectList();
    private final InputManager inputManager = InputManager.getInstance();
    private final KeyMapper keyMapper = KeyMapper.getInstance();
    private final KeyTable keyTable = KeyTable.getInstance();
    private final InputHandler defaultInput = new DefaultInputHandler(this);
    private final InputHandler alternateInput = new AlternateInputHandler(this);
    /**
     * Receives every event from forwardInputEvent and forwardKeyIfEnabled.
     */
    private InputHandler currentInput = defaultInput;
    public final String keyNotMappedMessage = "Key Code Not Mapped For Game: ";
    public final String addKeyEventTag = "addGameKeyEvent";
    private final String removeKeyEventTag = "removeGameKeyEvent";

    /**
     * The key that keyTable.lookup returns for codes with no mapping; handleKeyEvent compares
     * against it by identity.
     */
    private final GameKey emptyKey = InputSettings.getInstance().emptyKey;
    private final BindingFactory keyEventFactory = BindingFactory.getInstance();
    private final int maxSteps = 100;
    /**
     * Set only by the four-argument constructor; refresh calls load on it.
     */
    private final HighScoreSource levelLoader;
    private HandlerFactory parameters;
    protected GameContext gameContext;
    private UiBinding menuState;
    private boolean keyCheatEnabled;
    /**
     * Either a CheatDetector registered with the input manager or the shared null input, so
     * updateStates and disposeGame can call update without a null check.
     */
    private PlayerInput cheatDetector;
    private UiBinding levelState;
    private UiBinding playState;
    private UiBinding pauseState;
    private UiBinding overlayState;
    /**
     * Created in the constructor and installed as topRenderer by setGameOver.
     */
    private Renderer pendingHandler;
    private Renderer topRenderer;
    private Renderer sideRenderer;
    /**
     * Built in the constructor only when the level state is not deviceType.none; startGame and
     * onDisplayChange use it under the same condition.
     */
    private GameBoard gameBoard;

    /**
     * Leaves levelLoader null and gameContext unset, so the methods that read them need the
     * four-argument constructor.
     */
    public GameScreen() {
        levelLoader = null;
    }

    public GameScreen(Context context, GameContext gameContext, HighScoreSource levelLoader, HandlerFactory parameters) {
        super(context);
        this.parameters = parameters;
        timer.reset();
        setHighScoreSubmitted(false);
        // gameContext must be assigned before initRenderer and every level-state check below,
        // which all read it.
        this.gameContext = gameContext;
        ErrorSink.report(null);
        menuState = UiBinding.create();
        // With the cheat feature started, a CheatDetector is created and put on the input manager;
        // otherwise the null input stands in, so later calls need no null check.
        if (GameFeatureManager.getInstance().isStarted(SoundSettings.getInstance().cheatFeature)) {
            keyCheatEnabled = true;
            cheatDetector = new CheatDetector(this);
            inputManager.add(cheatDetector);
        } else {
            keyCheatEnabled = false;
            cheatDetector = NullPlayerInputs.getInstance();
        }

        levelState = new LevelState(this);
        playState = UiBinding.create();
        pauseState = new PauseState(this);
        overlayState = UiBinding.create();
        pendingHandler = new PendingHandler(this);
        topRenderer = RendererFactory.empty();
        sideRenderer = RendererFactory.empty();
        listeners.add(this);
        this.levelLoader = levelLoader;
        // initRenderer picks MenuOverlay or the empty renderer from the level state that was just
        // stored.
        initRenderer();
        ScreenInfo.update();
        ScreenSize viewport = ScreenInfo.getScreenSize();
        // With the touch UI started, the menu panel and touch menu input are created sized to the
        // current screen; otherwise both stay at their empty defaults.
        if (GameFeatureManager.getInstance().isStarted(TouchUiFeatures.getInstance().touchEnabled)) {
            this.gameContext.getSize();
            Viewport drawViewport = this.gameContext.getViewport();
            menuPanel = new MenuRenderer(viewport, drawViewport);
            ObjectList inputQueue = new ObjectList();
            touchMenuInput = new TouchMenuState(inputQueue, this, viewport);
        }
        // Any failure while building the board is reported under "initMenu" instead of aborting
        // construction.
        try {
            if (this.gameContext.getLevelInfo().getState() != deviceType.none) {
                // This first refreshState parks the board menu placeholder in frameSource and
                // shows the menu panel.
                refreshState();
                ScreenInfo.update();
                DisplayConfigProvider configProvider = DisplayConfigProvider.getInstance();
                DisplayConfig displayConfig = configProvider.getConfig();
                UnitFactory unitFactory = UnitFactory.getInstance();
                UnitFactoryConfig factoryConfig = unitFactory.getConfig();
                ScreenSize frameLayoutSize = getFrameLayout();
                ScreenSize vpSize = this.gameContext.getSize();
                Viewport gameViewport = this.gameContext.getViewport();
                // Units are produced for the frame layout and sized to the game context's size and
                // viewport.
                Unit[] units = factoryConfig.create(frameLayoutSize, vpSize, gameViewport);
                ScreenSize screenSize = ScreenInfo.getFullSize();
                String layoutType = "";
                boolean lockedStart = false;
                gameBoard = UnitSetFactory.create(layoutType, units, screenSize, displayConfig, 25, lockedStart, vpSize, gameViewport);
                GameBoard board = gameBoard;
                if (GameFeatureManager.getInstance().isStarted(TouchUiFeatures.getInstance().touchEnabled)) {
                    ObjectList inputQueue = new ObjectList();
                    boardMenuInput = new BoardMenu(inputQueue, this, board);
                }

                // The touch menu input starts as the active one; the board menu input becomes
                // active only when startGame switches to the board.
                activeMenuInput = touchMenuInput;
                // A board renderer is made only when the factory returned a board other than the
                // EmptyBoard singleton.
                if (board != EmptyBoard.getInstance()) {
                    boardRenderer = new BoardRenderer(board);
                }
                // Running refreshState again parks the real BoardMenu just created, where the
                // first call parked only the none placeholder.
                refreshState();
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorInfo.create("Exception", this, "initMenu", e);
            ErrorSink.report(errorInfo);
        }
        // Registered listeners are dropped again by unregisterAll in endGameSession and cleanUp.
        ListenerRegistry.getInstance().register(this);
        if (this.gameContext.getLevelInfo().getState() != deviceType.none) {
            ConfigLogger.getInstance().flush();
        }

    }

    /**
     * When the level state is not none, shows the touch menu panel, moves the board menu input off
     * the input manager into frameSource and makes the touch menu input active. The constructor,
     * onResumeGame and onPauseGame call it.
     */
    private void refreshState() {
        if (gameContext.getLevelInfo().getState() != deviceType.none) {
            currentMenu = menuPanel;
            frameSource.add(boardMenuInput);
            inputManager.remove(boardMenuInput);
            activeMenuInput = touchMenuInput;
        }

    }

    /**
     * Picks activeRenderer from the touch UI features: show or hide selects the overlay, and show
     * also records the current level as startLevel. Any other case, or a none level state, selects
     * the empty renderer.
     */
    private void updateActive() {
        GameFeatureManager features = GameFeatureManager.getInstance();
        TouchUiFeatures featureIds = TouchUiFeatures.getInstance();
        if (gameContext.getLevelInfo().getState() != deviceType.none) {
            if (features.isStarted(featureIds.show)) {
                activeRenderer = this.overlay;
                startLevel = gameContext.getLevelInfo().getLevel();
            } else if (features.isStarted(featureIds.hide)) {
                activeRenderer = this.overlay;
            } else {
                features.isStarted(featureIds.autoHideOneLevel);
                activeRenderer = RendererFactory.empty();
            }
        } else {
            activeRenderer = RendererFactory.empty();
        }
    }

    /**
     * Walks the list from last to first, taking each player input off the input manager and
     * resetting it. The list itself is kept so finishGame can register the same inputs again.
     */
    private void disableInputs() {
        if (gameContext.getLevelInfo().getState() != deviceType.none) {
            ErrorSink.report(null);
            for (int i = playerInputs.size() - 1; i >= 0; i--) {
                PlayerInput input = (PlayerInput) playerInputs.get(i);
                inputManager.remove(input);
                input.reset();
            }
        }
    }

    /**
     * Ends a session in a fixed order: write and flush the log buffer, drop the cheat detector,
     * park the menu input and clear both sound queues, disable player inputs, unregister all
     * listeners, then flush the config log. run calls it after its loop, and onRunningChanged
     * calls it when the screen stops with pauseOnFocus changed.
     */
    private void endGameSession() {

        LogWriter.getInstance().write(logBuffer.toString() + "\n");
        logBuffer.flush();

        inputManager.remove(cheatDetector);
        releaseResources();
        disableInputs();
        ListenerRegistry.getInstance().unregisterAll();
        ConfigLogger.getInstance().flush();
    }

    /**
     * Advances the cursor and takes the first table with a positive count. If every table is
     * empty, the loop stops after levels.length more steps and currentLevel is left holding an
     * empty table.
     */
    private void selectLevel() {
        levelCursor.next();
        HighScores entry = levels[levelCursor.getCurrent()];
        int count = 0;
        // skip levels without scores, at most one full round
        while ((entry.getCount() <= 0) && (count < levels.length)) {
            entry = levels[levelCursor.next()];
            count++;
        }
        currentLevel = entry;
        // The animator shows whichever table was chosen, even an empty one.
        animator.setScoreTable(entry);
    }

    /**
     * refreshState runs before the superclass resumes, so the touch menu is showing on resume. The
     * touch input is then registered under the screen tag, or null when there is no factory. With
     * the replay feature changed and a live level state, an OnItemChanged task is queued.
     */
    @Override
    public synchronized void onResumeGame() {
        ErrorSink.report(null);
        refreshState();

        System.gc();
        super.onResumeGame();
        TouchInputRegistry.getInstance().register(getScreenTag(), touchInputFactory == null ? null : touchInputFactory.create());
        if (gameContext.getLevelInfo().getState() != deviceType.none && GameFeatureManager.getInstance().isChanged(GameFeatures.getInstance().replay)) {
            OnItemChanged task = new OnItemChanged(this);
            ItemDispatcher.getInstance().add(task);
        }
    }

    /**
     * Toggles between the two menus. From the touch menu panel it pauses, rebuilds the board and
     * switches to the board renderer and input. From the board renderer it plays the select sound
     * and resumes, and resuming runs refreshState, which puts the menu panel back.
     */
    public final void startGame() {
        ErrorSink.report(null);
        if (currentMenu == menuPanel)
        {
            onPauseGame();
            try {
                if (gameContext.getLevelInfo().getState() != deviceType.none) {
                    GameBoard menuBoard = gameBoard;
                    // Clearing first keeps units from an earlier build from piling up next to the
                    // new ones.
                    menuBoard.clear();
                    UnitFactory unitFactory = UnitFactory.getInstance();
                    UnitFactoryConfig factoryConfig = unitFactory.getConfig();
                    ScreenSize frameLayoutSize = getFrameLayout();
                    ScreenSize vpSize = gameContext.getSize();
                    Viewport viewport = gameContext.getViewport();
                    Unit[] units = factoryConfig.create(frameLayoutSize, vpSize, viewport);
                    for (Unit unit : units) {
                        menuBoard.add(unit);
                    }
                    ScreenInfo.update();
                    DisplayConfigProvider configProvider = DisplayConfigProvider.getInstance();
                    DisplayConfig config = configProvider.getConfig();
                    ScreenSize fullSize = ScreenInfo.getFullSize();
                    menuBoard.setSize(fullSize, config);
                }

            } catch (Exception e) {
                ErrorInfo errorInfo = ErrorInfo.create("Exception", this, "initMenu", e);
                ErrorSink.report(errorInfo);
            }
            if (gameContext.getLevelInfo().getState() != deviceType.none) {
                primarySound.add(SelectSound.getInstance());
                currentMenu = boardRenderer;
                activeMenuInput = boardMenuInput;
                // The board menu input leaves frameSource and goes onto the input manager,
                // reversing what refreshState did.
                frameSource.remove(boardMenuInput);
                inputManager.add(boardMenuInput);
            }

        } else if (currentMenu == boardRenderer) {
            primarySound.add(SelectSound.getInstance());
            onResumeGame();
        }
    }

    /**
     * Moves the active menu input from frameSource onto the input manager; run calls this after
     * loadAssets, and releaseResources reverses it.
     */
    @Override
    public final void attachMenu() {
        frameSource.remove(activeMenuInput);
        inputManager.add(activeMenuInput);
    }

    protected void initStates() {
        uiBinding = UiBinding.create();
        gameStateView = new GameStateView(this);
    }

    /**
     * A MenuOverlay is made only when the level state is not none; otherwise the empty renderer is
     * used.
     */
    protected void initRenderer() {
        if (gameContext.getLevelInfo().getState() != deviceType.none) {
            menuRenderer = new MenuOverlay(this);
        } else {
            menuRenderer = RendererFactory.empty();
        }
    }

    public void onNotImplemented() {
        ErrorLogger.log("Not Implemented", this);
    }

    /**
     * Reports progress 50, dispatches key setup with the handler factory, and handles the music
     * and orientation feature changes. The music change starts the music and is then removed so it
     * is handled only once. If any of the three orientation features changed, all three change
     * flags are removed. Finally it fires the shared settings event carrying the default value;
     * initGame reuses the same event object for the start value.
     */
    protected synchronized void loadConfigurables() {
        Progress.getInstance().setProgress(50, "Setting Configurables");
        KeyDispatcher.getInstance().dispatch(this, parameters);
        SoundSettings soundSettings = SoundSettings.getInstance();
        GlobalFeatureListener featureListener = GlobalFeatureListener.getInstance();
        if (featureListener.isFeatureChanged(soundSettings.musicFeature)) {
            boolean soundFxEnabled = GameFeatureManager.getInstance().isStarted(soundSettings.musicFeature);
            new StringBuilder("Sound Changing To: ").append(soundFxEnabled);
            ErrorSink.report(null);
            ServiceHelper.getInstance().startMusic();
            featureListener.removeFeature(soundSettings.musicFeature);
        }
        OrientationFeatures orientation = OrientationFeatures.getInstance();
        if (featureListener.isFeatureChanged(orientation.orientationSensors) || featureListener.isFeatureChanged(orientation.noOrientation) || featureListener.isFeatureChanged(orientation.simulatedOrientationSensors)) {
            featureListener.removeFeature(orientation.noOrientation);
            featureListener.removeFeature(orientation.orientationSensors);
            featureListener.removeFeature(orientation.simulatedOrientationSensors);
        }
        DefaultSettings defaults = DefaultSettings.getInstance();
        ItemEntry settings = defaults.defaultValue;
        KeyDispatcher keyDispatcher = KeyDispatcher.getInstance();
        SettingChangedEvent event = keyDispatcher.queue;
        event.setSetting(settings);
        SettingChangedDispatcher dispatcher = SettingChangedDispatcher.getInstance();
        dispatcher.fireEvent(event);
    }

    /**
     * Hides the active renderer once the level is exactly one above startLevel while the show
     * feature is started. For example, startLevel 3 and level 4 give 4 - 3 == 1, so the empty
     * renderer is installed; at level 5 the test fails.
     */
    protected void checkLevelCompletion() {
        if (gameContext.getLevelInfo().getState() != deviceType.none) {
            GameFeatureManager features = GameFeatureManager.getInstance();
            TouchUiFeatures featureIds = TouchUiFeatures.getInstance();
            if (features.isStarted(featureIds.show) && gameContext.getLevelInfo().getLevel() - startLevel == 1) {
                activeRenderer = RendererFactory.empty();
            }
        }
    }

    public final GameContext getGameContext() {
        return gameContext;
    }

    public synchronized boolean isGameOver() {
        return gameOver;
    }

    /**
     * Order: raise the flag, let the superclass reset, switch to endResultState, which may
     * reselect a table and installs levelState, then put the pending handler on top.
     */
    public final void setGameOver() {
        Logger.log("Start", this, "setGameOver");
        setGameOverFlag(true);
        resetOnGameOver();
        setGameState(endResultState);
        topRenderer = pendingHandler;
    }

    public final boolean isHighScoreSubmitted() {
        return highScoreSubmitted;
    }

    public final GameState getGameState() {
        return gameState;
    }

    public void onReset() {
    }

    /**
     * A null or empty table leaves the level unchanged. An absent or non-numeric "LEVEL" entry
     * makes Integer.valueOf throw NumberFormatException, which this method does not catch.
     */
    public final void restoreStartParams() {
        ErrorSink.report(null);
        StringBuilder builder = new StringBuilder();
        builder.append("Start: ").append(startParams);
        ErrorSink.report(null);
        Hashtable params = startParams;
        if ((params != null) && (params.size() > 0)) {
            String strLevel = (String) params.get("LEVEL");
            Integer level = Integer.valueOf(strLevel);

            gameContext.getLevelInfo().setLevel(level.intValue());
        }
    }

    /**
     * Pairs with restoreStartParams: the level goes out as a decimal string under "LEVEL", so
     * level 7 is stored as "7".
     */
    @Override
    public final Hashtable getState() {
        Hashtable state = new Hashtable();
        int level = gameContext.getLevelInfo().getLevel();
        state.put("LEVEL", Integer.toString(level));
        new StringBuilder("End: ").append(state);
        ErrorSink.report(null);
        return state;
    }

    public void onPrepare() {
    }

    protected void loadAssets() throws IOException, InterruptedException {
    }

    /**
     * The cheat keys queued are read first. The secondary sound queue runs only when the primary
     * one reports nothing processed. The UI binding, play state and log buffer are cleared every frame.
     */
    protected void updateStates() {
        cheatDetector.update();
        if (!primarySound.process()) {
            secondarySound.process();
        }

        uiBinding.clear();
        activeMenuInput.getIndex();
        playState.clear();
        logBuffer.countUpdate();
    }

    protected final Timer getTimer() {
        return timer;
    }

    public final boolean isFinished() {
        return gameEnded;
    }

    @Override
    public final int getMode() {
        return 0;
    }

    public final ListenerSet getListeners() {
        return listeners;
    }

    public final ListenerSet getDialogListeners() {
        return dialogListeners;
    }

    protected final MessageBox getMessages() {
        return messageBox;
    }

    /**
     * Loads the score tables for the current level info, sizes the cursor to their count and
     * selects the first non-empty one.
     */
    @Override
    public final void refresh() {
        levels = levelLoader.load(gameContext.getLevelInfo());
        levelCursor.init(levels.length);
        selectLevel();
    }

    /**
     * Copies only the state and sub-state of the current level info, with 0 for the other two
     * fields, and attaches the given input value.
     */
    public TouchEvent createTouchEvent(long input) {
        LevelInfo levelInfo = gameContext.getLevelInfo();
        LevelInfo stateInfo = new LevelInfo(levelInfo.getState(), levelInfo.getSubState(), 0, 0);
        return new TouchEvent(0, "NONE", stateInfo, input);
    }

    @Override
    public final void forwardInputEvent(int input, int state) {
        currentInput.handleInput(input, state);
    }

    /**
     * Stores the buffered input used by finishGame and setPauseState; it needs no renderer
     * argument because BufferedInput is itself drawn as the side renderer.
     */
    protected final void setInputHandler(BufferedInput bufferedInput) {
        this.bufferedInput = bufferedInput;
    }

    public final void setPendingRenderer(Renderer renderer) {
        pendingRenderer = renderer;
    }

    /**
     * Acts only when the factory changes; the new factory must then be non-null, because it is
     * logged and asked to create the input that is registered under the screen tag.
     */
    public final void setTouchInputFactory(TouchInputFactory factory) {
        if (factory != touchInputFactory) {
            touchInputFactory = factory;
            Logger.log(touchInputFactory.toString(), this, "updateCurrentTouchInputFactory");
            TouchInputRegistry.getInstance().register(getScreenTag(), touchInputFactory.create());
        }
    }

    @Override
    public final void onEvent(Event event) {
        ErrorLogger.log("Use Custom onEvent Methods for needed optimization", this);
    }

    /**
     * Counts the frame, draws the scene, then draws the current menu so it sits above everything
     * the scene drew.
     */
    @Override
    public final void drawFrame(Graphics graphics) {
        logBuffer.countFrame();
        drawScene(graphics);
        currentMenu.draw(graphics);
    }

    /**
     * For a FeatureItem, the item is applied or removed depending on whether its name is enabled
     * in the settings store. Level completion and the active renderer are then re-evaluated while
     * the input state is attached to the game context. Any exception is reported under
     * "itemStateChanged".
     */
    @Override
    public final void onItemStateChanged(ItemState state) {
        try {
            String featureId = state.getName();
            ErrorSink.report(null);
            if (state instanceof FeatureItem) {
                SettingsStore.getInstance();
                if (SettingsStore.isEnabled(featureId)) {
                    SettingsStore.applyItem((FeatureItem) state);
                } else {
                    SettingsStore.removeItem((FeatureItem) state);
                }
            }
            inputState.attach(gameContext);
            checkLevelCompletion();
            updateActive();
            inputState.detach(gameContext);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorInfo.create("Exception", this, "itemStateChanged", e);
            ErrorSink.report(errorInfo);
        }
    }

    public final void setUiBinding(UiBinding uiBinding) {
        this.uiBinding = uiBinding;
    }

    /**
     * Only with a live level state: builds a touch event from the id and queues an EffectSpawn,
     * carrying the score tables and the view sizes, on the level handler under the spawn event.
     */
    public final void spawnEffect(String name, long id) {
        if ((gameContext.getLevelInfo().getState() != deviceType.none)) {
            TouchEvent touchEvent = createTouchEvent(id);
            EffectSpawn task = new EffectSpawn(getLevelHandler(), name, levels, touchEvent, gameContext.getSize(), gameContext.getViewport());
            getLevelHandler().spawn(GameEvents.getInstance().spawnEvent, task);
        }
    }

    @Override
    public final void loadStartParams(Hashtable state) {

        StringBuilder builder = new StringBuilder();
        builder.append("Start: ").append(state);
        ErrorSink.report(null);
        startParams = state;
    }

    public final void setGameOverHandler(GameOverHandler gameOverHandler) {
        this.gameOverHandler = gameOverHandler;
    }

    protected final void addPlayerInput(PlayerInput input) {
        playerInputs.add(input);
    }

    /**
     * Resets the timer on every change. With a live level state, the two result states use
     * levelState as playState and reselect a table only while a pending renderer is set; every
     * other state gets a fresh binding.
     */
    public void setGameState(GameState gameState) {
        new StringBuilder("Game State: ").append(gameState);
        ErrorSink.report(null);
        this.gameState = gameState;
        timer.reset();
        if (gameContext.getLevelInfo().getState() != deviceType.none) {
            if (this.gameState != endResultState && this.gameState != highScoreState) {
                playState = UiBinding.create();
            } else {
                if (pendingRenderer != RendererFactory.empty()) {
                    selectLevel();
                }
                playState = levelState;
            }
        }
        if (gameContext.getLevelInfo().getState() != deviceType.none) {
            ConfigLogger.getInstance().flush();
        }
    }

    /**
     * When the screen stops and pauseOnFocus has changed, the queued item tasks are cleared and
     * the session is ended; failures are reported under "setRunning".
     */
    @Override
    public void onRunningChanged(boolean isRunning) {
        super.onRunningChanged(isRunning);
        try {
            if (GameFeatureManager.getInstance().isChanged(GameFeatures.getInstance().pauseOnFocus) && (!isRunning)) {
                ItemDispatcher.getInstance().clear();

                endGameSession();
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorInfo.create("Exception", this, "setRunning", e);
            ErrorSink.report(errorInfo);
        }
    }

    public final Renderer getPendingRenderer() {
        return pendingRenderer;
    }

    protected final HighScoreScreen getAnimator() {
        return animator;
    }

    protected final HighScores getCurrentLevel() {
        return currentLevel;
    }

    /**
     * Unlike disableInputs, this empties the list and does not reset the inputs, so finishGame has
     * nothing left to register.
     */
    protected final void clearPlayerInputs() {
        for (int i = playerInputs.size() - 1; i >= 0; i--) {
            PlayerInput input = (PlayerInput) playerInputs.get(i);
            inputManager.remove(input);
        }
        playerInputs.clear();
    }

    public final int getStartLevel() {
        return startLevel;
    }

    protected final Renderer getBaseMenuRenderer() {
        return menuRenderer;
    }

    public final UiBinding getGameStateView() {
        return gameStateView;
    }

    public final InputState getInputState() {
        return inputState;
    }

    /**
     * Forwards the key with state 0, ignoring the forwardKeyEvents gate that forwardKeyIfEnabled
     * applies.
     */
    @Override
    public final void forwardKey(int input) {
        forwardInputEvent(input, 0);
    }

    @Override
    public final void forwardKeyIfEnabled(int input, int state) {
        if (forwardKeyEvents) {
            currentInput.handleInput(input, state);
        }
    }

    /**
     * Adds the high score, pause and resume commands. Pause and back events are added only when
     * the HTML feature is unchanged and audio is disabled. Within that case, the orientation
     * command is added when a sensor is available and either a touch UI feature is started or the
     * primary data table has an "Orientation Sensor Input" entry. The context is attached last.
     */
    @Override
    public void onAttach(Context context) {
        initFeatures();
        GameEvents events = GameEvents.getInstance();
        if (Variant.get() != Variant.get()) {
            addCommand(events.menuEvent);
        }
        addCommand(events.highScoreEvent);
        addCommand(DisplayItems.getInstance().pause);
        addCommand(events.resumeEvent);
        GameFeatureManager manager = GameFeatureManager.getInstance();
        boolean audioEnabled = AudioState.getInstance().getSettings().isEnabled();
        if (!manager.isChanged(HtmlFeatures.getInstance().htmlFeature) && (!audioEnabled)) {
            if (SensorChecker.getInstance().isAvailable()) {
                new SensorFeatureHook();
                TouchUiFeatures touchUi = TouchUiFeatures.getInstance();
                boolean isFeature;
                if (!manager.isStarted(touchUi.hide) && !manager.isStarted(touchUi.show) && !manager.isStarted(touchUi.autoHideOneLevel)) {
                    Hashtable map = GameDataRegistry.getPrimary().getTable();
                    isFeature = map.get("Orientation Sensor Input") != null;
                } else {
                    isFeature = true;
                }
                if (isFeature) {
                    addCommand(FeatureKey.ORIENTATION);
                }
            }
            addCommand(events.pauseEvent);
            addCommand(events.backEvent);
        }
        attachContext(context);
    }

    public void onDrawOverlay(Graphics graphics) {
        ErrorLogger.log("Not Implemented", this);
    }

    /**
     * Pausing installs pauseState as the overlay binding and draws bufferedInput as the side
     * renderer, so setInputHandler must have run first; unpausing restores a fresh binding and the
     * empty renderer.
     */
    @Override
    public final void setPauseState(boolean state) {
        if (state) {
            overlayState = pauseState;
        } else {
            overlayState = UiBinding.create();
        }

        if (state) {
            sideRenderer = bufferedInput;
        } else {
            sideRenderer = RendererFactory.empty();
        }
    }

    /**
     * A mapped key produces one binding, registered with the global key mapper and with the mapper
     * for inputCode; an unmapped key is only reported.
     */
    @Override
    public final void handleKeyEvent(int keyCode, int inputCode) {
        try {
            GameKey key = keyTable.lookup(keyCode);
            if (key != emptyKey) {
                InputBinding keyInput = keyEventFactory.create(this, key);
                keyMapper.register(keyInput);
                KeyMapper.forKey(inputCode).register(keyInput);
            } else {
                ErrorSink.report(null);
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorInfo.create("Key Event Error", this, removeKeyEventTag, e);
            ErrorSink.report(errorInfo);
        }
    }

    /**
     * Draws the HUD, then the game viewport, then the base renderer, so later layers cover earlier
     * ones.
     */
    public void drawScene(Graphics graphics) {
        hudState.draw(graphics);
        Drawer.render(graphics, gameContext.getViewport());
        baseRenderer.draw(graphics);
    }

    public final synchronized void setGameOverFlag(boolean flag) {
        gameOver = flag;
    }

    public final void drawHud(Graphics graphics) {
        hudState.draw(graphics);
    }

    @Override
    public final void setHighScoreSubmitted(boolean flag) {
        highScoreSubmitted = flag;
        new StringBuilder("isHighScoreSubmitted: ").append(highScoreSubmitted);
        ErrorSink.report(null);
    }

    /**
     * Steps through the progress labels at the same progress value while disabling inputs,
     * queueing the high score load and resetting messages and flags. bufferedInput must be set
     * because it is reset unconditionally. The rest runs only while the screen is running.
     */
    public final void finishGame(int progress) {

        ProgressScreen screen = Progress.getInstance();
        screen.setProgress(progress, "Generic Build");
        disableInputs();
        checkLevelCompletion();
        screen.setProgress(progress, "High Scores");
        DataLoader.getInstance().load(new DataLoadTask(this));
        // Clearing the pending renderer means a later setGameState keeps the current table until a
        // new renderer is set.
        pendingRenderer = RendererFactory.empty();
        screen.setProgress(progress, "Finishing.");
        messageBox.setGameOverText("Game Over");
        messageBox.setWinText("You Won");
        GameFeatureManager features = GameFeatureManager.getInstance();
        forwardKeyEvents = features.isStarted(InputFeatures.getInstance().removeDuplicateKeyPresses);
        setGameOverFlag(false);
        screen.setProgress(progress, "Finishing..");
        onReset();

        bufferedInput.reset();
        if (isRunning()) {
            screen.setProgress(progress, "Finishing...");
            // The first pass (gameEnded still false), or any pass after isEnded, closes the
            // progress screen and marks the game ended. Lazy loading without a level handler skips
            // the close.
            if (isEnded() || (!gameEnded)) {
                boolean isLazy = features.isStarted(DisplayFeatures.getInstance().loadOnDemand);
                if ((!isLazy) || (getLevelHandler() != null)) {
                    screen.finish();
                }
                gameEnded = true;
            }
            // Without a level handler the game over handler is told to finish, so one must have
            // been set through setGameOverHandler.
            if (getLevelHandler() == null) {
                ErrorSink.report(null);
                gameOverHandler.finish();
            } else {
                ErrorSink.report(null);
            }

            hudState.setSize(gameContext.getSize());
            if (gameContext.getLevelInfo().getState() != deviceType.none) {
                int inputCount = playerInputs.size();

                Logger.log("Enabling PlayerGameInputs: " + inputCount, this, "buildGame");
                // Each player input is reset and then registered with its own key code, from last
                // to first.
                for (int i = inputCount - 1; i >= 0; i--) {
                    PlayerInput input = (PlayerInput) playerInputs.get(i);
                    Logger.log("Enabling PlayerGameInput: " + input.toString(), this, "buildGame");
                    input.reset();
                    InputManager.getInstance().add(input, input.getKeyCode());
                }
            }
        }
    }

    /**
     * The active renderer is drawn last, above the top and side renderers and any extras a
     * subclass draws.
     */
    public final void drawOverlays(Graphics graphics) {
        topRenderer.draw(graphics);
        sideRenderer.draw(graphics);
        drawExtras(graphics);
        activeRenderer.draw(graphics);
    }

    public void onFocusChanged(boolean value) {
    }

    public void drawExtras(Graphics graphics) {
    }

    /**
     * Re-sizes everything laid out from the screen: the touch menu parts, the board at full size,
     * and the touch input, which is registered again. It acts only for a live level state, and
     * failures are reported under "onDisplayChangeEvent".
     */
    @Override
    public final void onDisplayChange() {
        try {
            if (gameContext.getLevelInfo().getState() != deviceType.none) {
                ScreenInfo.update();
                ScreenSize viewport = ScreenInfo.getScreenSize();
                // The touch menu and its panel are updated only when they were created in the
                // constructor (touch UI on).
                if (touchMenuInput != MenuInputs.none()) {
                    MenuRenderer mainMenu = (MenuRenderer) menuPanel;
                    mainMenu.setViewport(viewport);
                    TouchMenuState touchMenu = (TouchMenuState) touchMenuInput;
                    touchMenu.setViewport(viewport);
                }
                DisplayConfigProvider configProvider = DisplayConfigProvider.getInstance();
                DisplayConfig displayConfig = configProvider.getConfig();
                ScreenInfo.update();
                ScreenSize size = ScreenInfo.getFullSize();
                gameBoard.setSize(size, displayConfig);
                if (touchInputFactory != null) {
                    TouchInputRegistry.getInstance().register(getScreenTag(), touchInputFactory.create());
                }
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorInfo.create("Exception", this, "onDisplayChangeEvent", e);
            ErrorSink.report(errorInfo);
        }
    }

    /**
     * Reverses attachMenu by parking the active menu input in frameSource, then empties both sound
     * queues.
     */
    @Override
    public final void releaseResources() {
        frameSource.add(activeMenuInput);
        inputManager.remove(activeMenuInput);
        primarySound.clear();
        secondarySound.clear();
    }

    /**
     * With the HTML feature changed, the superclass starts without its own thread.
     */
    @Override
    public final void startThread() {
        if (GameFeatureManager.getInstance().isChanged(HtmlFeatures.getInstance().htmlFeature)) {
            super.startWithoutThread();
        } else {
            super.startThread();
        }
    }

    /**
     * After startup and asset loading, it pauses 100 ms when no level handler exists yet, then
     * attaches the menu. With the replay or HTML feature changed, it queues a replay task and
     * returns without looping. Otherwise it loops while running: draw at the clock time, update
     * states, tick, then end the session. Only loop mode flushes the frame timer first.
     */
    @Override
    public void run() {
        try {
            ErrorSink.report(null);
            Progress.getInstance().setProgress(50, "Game Thread");
            startThread();
            onRunningChanged(true);
            if (getLevelHandler() == null) {
                Thread.sleep(100);
            }
            loadAssets();
            if (getLevelHandler() == null) {
                Thread.sleep(100);
            }
            attachMenu();
            ConfigLogger.getInstance().flush();
            GameFeatureManager features = GameFeatureManager.getInstance();
            if (gameContext.getLevelInfo().getState() != deviceType.none) {
                if (features.isChanged(GameFeatures.getInstance().replay) || features.isChanged(HtmlFeatures.getInstance().htmlFeature)) {
                    OnItemChanged replayAll = new OnItemChanged(this);
                    ItemDispatcher.getInstance().add(replayAll);
                    FrameTimer.getInstance().flush();
                } else if (GameFeatureManager.getInstance().isChanged(GameFeatures.getInstance().loopMode)) {
                    FrameClock runningClock = FrameClock.getInstance();
                    FrameTimer.getInstance().flush();
                    while (isRunning()) {
                        getFrameSink().draw(runningClock.getTime());
                        updateStates();
                        tick();
                    }
                    endGameSession();

                } else {
                    FrameClock runningClock = FrameClock.getInstance();
                    while (isRunning()) {
                        getFrameSink().draw(runningClock.getTime());
                        updateStates();
                        tick();
                    }
                    endGameSession();
                }

            }
            ErrorSink.report(null);
        } catch (Exception e) {
            ErrorInfo errorInfo = ErrorInfo.create("Exception", this, "run", e);
            ErrorSink.report(errorInfo);
        }
    }

    /**
     * Processes sound with the same primary-then-secondary rule as updateStates. EventQueue's own
     * getIndex returns -1, so the frame lock is released only for a menu input whose class returns
     * another index.
     */
    @Override
    public final void onSuspend() throws InterruptedException {
        super.onSuspend();
        if (!primarySound.process()) {
            secondarySound.process();
        }
        if (activeMenuInput.getIndex() != -1) {
            this.frameLock.release();
        }
    }

    /**
     * A level counts as active while the item dispatcher holds anything other than the NullTask
     * singleton.
     */
    @Override
    public final boolean isLevelActive() {
        return ItemDispatcher.getInstance().getState() != NullTask.getInstance();
    }

    @Override
    public final boolean isInputActive() {
        return GameBoardState.getInstance().isActive();
    }

    /**
     * Order matters: configurables fire the default value before the states are built, and the
     * start value is fired afterwards through the same event object. The overlay must exist before
     * updateActive runs, because updateActive may select it.
     */
    protected void initGame() {
        loadConfigurables();
        initStates();
        inputState.attach(gameContext);
        inputState.detach(gameContext);
        KeyDispatcher keyDispatcher = KeyDispatcher.getInstance();
        SettingChangedEvent modeEvent = keyDispatcher.queue;
        DefaultSettings defaults = DefaultSettings.getInstance();
        ItemEntry modeSettings = defaults.startValue;
        modeEvent.setSetting(modeSettings);
        SettingChangedDispatcher modeDispatcher = SettingChangedDispatcher.getInstance();
        modeDispatcher.fireEvent(modeEvent);
        TouchInputRegistry.getInstance().reset();
        checkLevelCompletion();
        overlay = new OverlayRenderer(gameContext.getViewport());
        updateActive();
    }

    /**
     * A last cheat detector update consumes any queued cheat keys before the bindings are cleared
     * and the game context is released.
     */
    protected void disposeGame() {
        cheatDetector.update();
        inputState.getState().clear();
        menuState.clear();
        gameContext.release();
        overlayState.clear();
    }

    /**
     * Reports progress 10, then empties both sound queues and unregisters every listener.
     */
    protected void cleanUp() {
        ErrorSink.report(null);
        Progress.getInstance().setProgress(10, "Cleaning Up");
        primarySound.clear();
        secondarySound.clear();
        ListenerRegistry.getInstance().unregisterAll();
    }

    /**
     * Queues a pause task under the same replay condition that onResumeGame uses, returns the
     * touch menu via refreshState, then clears the touch input by registering null under the
     * screen tag.
     */
    @Override
    public synchronized void onPauseGame() {
        ErrorSink.report(null);
        if (gameContext.getLevelInfo().getState() != deviceType.none && GameFeatureManager.getInstance().isChanged(GameFeatures.getInstance().replay)) {
            OnItemPaused pauseTask = new OnItemPaused(this);
            ItemDispatcher.getInstance().add(pauseTask);
        }
        refreshState();
        super.onPauseGame();
        TouchInputRegistry.getInstance().register(getScreenTag(), null);
        System.gc();
    }
}
