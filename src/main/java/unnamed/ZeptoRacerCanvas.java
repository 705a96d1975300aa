/*
 * Builds the screens of the game's canvas and routes its keys and commands. The title screen's
 * level state is DeviceInfo's none, and isRace tells a race from the title by that state alone, so
 * hideNotify and commandAction act differently on the title and in a race. Pausing in a race goes
 * through commandAction, which saves the game before CommandRegistry or the superclass handle the
 * command. Any exception thrown there is reported to ErrorSink instead of reaching the caller.
 */
package unnamed;

import android.app.Activity;

/**
 * The game's canvas, the GameCanvas the program creates. Its default screen is the title
 * screen: a GameScreen whose level state is the game type none; createScreen builds the race
 * (RaceGameScreen) of the configured game type and level.
 */
public final class ZeptoRacerCanvas extends GameCanvas {

    /**
     * Always starts at 0,0 and is rebuilt on each call, so it follows the canvas's current width
     * and height.
     */
    private ScreenSize getPlayArea() {
        return new ScreenSize(0, 0, getWidth(), getHeight());
    }

    @Override
    protected Screen createDefaultScreen() {
        // Building the default screen also adds the options, input mapping and load commands to
        // the canvas.
        CommandRegistry commands = CommandRegistry.getInstance();
        addCommand(commands.optionsCommand);
        addCommand(commands.inputMappingCommand);
        addCommand(MenuCommands.getInstance().load);
        ScreenSize area = getPlayArea();
        // Level 1 with state none is the title's context, which isRace reads as not a race; the
        // viewport spans the whole play area.
        GameContext context = new GameContext(new LevelInfo(DeviceInfo.getInstance().none, 0, 1, 0), area,
                new Viewport(0, 0, area.getWidth(), area.getHeight()));
        return new TitleGameScreen(this, context, RecordScoreSource.getInstance(), new PartSetProvider());
    }

    @Override
    protected Screen createScreen(ScreenConfig config) {
        LevelInfo levelInfo = new LevelInfo(config.getType(), 0, config.getLevel(), 0);
        return new RaceGameScreen(this, new RaceProgressTracker(levelInfo, getPlayArea(), null),
                RecordScoreSource.getInstance(), new PartSetProvider());
    }

    // MENU opens the command menu (of this canvas and its screen) unless that menu is shown.
    @Override
    public void keyPressed(int keyCode) {
        if (keyCode == android.view.KeyEvent.KEYCODE_MENU && !(getScreen() instanceof Menu)) {
            MenuHandler.open();
        } else {
            super.keyPressed(keyCode);
        }
    }

    // Leaving the activity pauses a running race (and so saves it).
    @Override
    public void hideNotify() {
        Screen screen = getScreen();
        if (isRace(screen) && !((GameScreen) screen).isPaused() && !((GameScreen) screen).isGameOver()) {
            // Sent through commandAction so that the pause also saves the race there.
            commandAction(DisplayItems.getInstance().pause, this);
        }
    }

    /**
     * Any GameScreen whose level state is not none counts; the title screen built in
     * createDefaultScreen never does.
     */
    private static boolean isRace(Screen screen) {
        return screen instanceof GameScreen
                && ((GameScreen) screen).getGameContext().getLevelInfo().getState() != DeviceInfo.getInstance().none;
    }

    // The game screen's commands: Start plays its level (career), Quit/Back leave a race for the
    // title screen (Quit on the title ends the activity), High Scores shows the score tables;
    // pausing a race also saves it (the saved-games list loads it again).
    @Override
    public void commandAction(MenuCommand command, DisplayableView view) {
        GameEvents events = GameEvents.getInstance();
        Screen screen = getScreen();
        try {
            if (command == events.resumeEvent && screen instanceof GameScreen) {
                // On the title this is the context's level 1, so the new config asks for career
                // mode at level 1.
                int level = ((GameScreen) screen).getGameContext().getLevelInfo().getLevel();
                setScreenConfig(new ScreenConfig(GameTypes.getInstance().careerMode, level));
                restartGame();
            } else if ((command == events.pauseEvent || command == events.backEvent) && isRace(screen)) {
                startGame();
            } else if (command == events.pauseEvent) {
                ((Activity) AppContext.getInstance().getContext()).finish();
            } else if (!ScoreScreens.getInstance().perform(command == events.highScoreEvent ? ScoreTypes.getInstance().scores : command)) {
                if (command == DisplayItems.getInstance().pause && isRace(screen)) {
                    // The save happens before CommandRegistry or the superclass perform the pause.
                    ScoreScreens.getInstance().saveGame((GameCallback) screen);
                }
                if (!CommandRegistry.getInstance().perform(command, this)) {
                    super.commandAction(command, view);
                }
            }
        } catch (Exception e) {
            // Reported and not rethrown, so no exception leaves commandAction.
            ErrorSink.report(ErrorInfo.create("Exception", this, "commandAction", e));
        }
    }
}
