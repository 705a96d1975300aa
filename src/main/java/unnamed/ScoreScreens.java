/*
 * Singleton MenuCommandListener that routes the score and saved-game commands. perform opens the
 * high-score loader or the saved-game list from the title menu. checkHighScore opens the name
 * entry and remembers the screen shown before it. commandAction handles what those screens send
 * back: submit or back returns through CommandRegistry, ScoreLoadScreen commands switch tables,
 * and load or delete act on the selected saved game. Screens are pushed with show and left with
 * back.
 */
package unnamed;

import allbinary.android.view.ViewHelper;

import java.util.Hashtable;

/**
 * Opens the high-score, name entry and saved-game screens on the shown canvas, carries out their
 * commands and goes back to the screen shown before them.
 */
public final class ScoreScreens implements MenuCommandListener {
    private static final ScoreScreens instance = new ScoreScreens();
    /**
     * The screen that was showing when the name entry opened; on submit it is told the score was
     * submitted if it is a GameCallback.
     */
    private Screen game;

    public static ScoreScreens getInstance() {
        return instance;
    }

    private static CanvasBase canvas() {
        return (CanvasBase) ViewHelper.getCanvas();
    }

    private static void show(Screen screen) {
        CommandRegistry.getInstance().show(screen);
    }

    private static void back() {
        CommandRegistry.getInstance().back();
    }

    /**
     * Carries out the title screen's Scores (high scores from track 1 of the 3 boards) and Load
     * (saved-game list) commands; false for any other command.
     */
    public final boolean perform(MenuCommand command) throws java.io.IOException {
        if (command == ScoreTypes.getInstance().scores) {
            showHighScores(1, RecordScoreSource.TRACKS);
        } else if (command == MenuCommands.getInstance().load && !(canvas().getScreen() instanceof SavedGameForm)) {
            show(savedGames());
        } else {
            return false;
        }
        return true;
    }

    /**
     * The high scores of a track; Left and Right show the other tracks.
     */
    public final void showHighScores(int track, int tracks) {
        // The load screen gets this object as its listener, so its commands come back to
        // commandAction.
        ScoreLoadScreen screen = new ScoreLoadScreen(this, ScreenInfo.getInstance(), new DataSource(track, tracks),
                new HighScoreScreen(), RecordScoreSource.getInstance(), new DefaultScreenFactory());
        screen.onEnter(this);
        // onEnter drops the commands a load that ended before it set: the load that ends last sets them.
        screen.startLoading();
        show(screen);
    }

    /**
     * Asks for a name when the score makes the board's table; false if it does not.
     */
    public final boolean checkHighScore(Leaderboard board, long score) {
        HighScoreNameEntry entry = RecordScoreSource.getInstance().check(this, board, score);
        if (entry != null) {
            // Recorded before show replaces the current screen, so commandAction can reach the
            // game screen after submit.
            game = canvas().getScreen();
            entry.onEnter(this);
            show(entry);
        }
        return entry != null;
    }

    /**
     * Reads the saved games and their configurations (records added and deleted together, so
     * they share ids and order) into the stores' pending lists, and lists them.
     */
    private SavedGameForm savedGames() throws java.io.IOException {
        SavedGameStore[] stores = {SavedGame.getInstance(), SavedGameConfiguration.getInstance()};
        for (SavedGameStore store : stores) {
            // Clearing first keeps a reload from adding to the lists left by the previous one, and
            // both stores are loaded the same way so their pending lists line up by index.
            store.clearPending();
            store.load();
        }
        SavedGameForm form = new SavedGameForm(this, "Saved Games", BasicColor.BLACK, BasicColor.WHITE);
        form.setListener(new CommandHandler(form));
        return form;
    }

    /**
     * Keeps the game's state (its level) as a new saved game, and its configuration (its game
     * type).
     */
    public final void saveGame(GameCallback game) throws java.io.IOException {
        SavedGame.getInstance().save(game.getState());
        Hashtable configuration = new Hashtable();
        // The level state is kept in its string form; loading compares it with practiceMode's
        // toString to pick the game type.
        configuration.put("GAME_TYPE", ((GameScreen) game).getGameContext().getLevelInfo().getState().toString());
        SavedGameConfiguration.getInstance().save(configuration);
    }

    @Override
    public final void commandAction(MenuCommand command, DisplayableView view) {
        try {
            MenuCommands menuCommands = MenuCommands.getInstance();
            if (command == HighScoreNameEntry.SUBMIT || command == CommandFactory.getInstance().back) {
                ((Form) view).onHide();
                // Only submit marks the score as submitted; back just hides the form and returns.
                if (command == HighScoreNameEntry.SUBMIT && game instanceof GameCallback) {
                    ((GameCallback) game).setHighScoreSubmitted(true);
                }
                back();
            } else if (view instanceof ScoreLoadScreen) {
                ((ScoreLoadScreen) view).switchCommand((Command) command);
            } else if (command == menuCommands.load || command == menuCommands.delete) {
                SavedGameForm form = (SavedGameForm) view;
                int index = form.getSelectedIndex();
                // With nothing selected there is nothing to load or delete, so the command is
                // ignored.
                if (index < 0) {
                    return;
                }
                SavedGameStore configurations = SavedGameConfiguration.getInstance();
                if (command == menuCommands.delete) {
                    // Both stores get the same selected value, so a saved game and its
                    // configuration are handled together. The list is then rebuilt and set on the
                    // canvas so it reflects the change.
                    SavedGame.getInstance().writeRecord(form.getSelectedValue());
                    configurations.writeRecord(form.getSelectedValue());
                    canvas().setScreen(savedGames());
                } else {
                    // The same index reads both pending lists, which relies on savedGames having
                    // loaded them in matching order.
                    Hashtable state = (Hashtable) SavedGame.getInstance().getPendingRecords().get(index);
                    GameTypes types = GameTypes.getInstance();
                    Object type = ((Hashtable) configurations.getPendingRecords().get(index)).get("GAME_TYPE");
                    // The saved-game list is left first; then the canvas gets the new config, the
                    // saved state and a restart, in that order.
                    back();
                    // Any GAME_TYPE other than practice mode's string, including a missing one,
                    // selects career mode. LEVEL must be a decimal string, or parseInt throws and
                    // the catch below reports it.
                    canvas().setScreenConfig(new ScreenConfig(types.practiceMode.toString().equals(type)
                            ? types.practiceMode : types.careerMode, Integer.parseInt((String) state.get("LEVEL"))));
                    canvas().setSavedState(state);
                    canvas().restartGame();
                }
            } else {
                back();
            }
        } catch (Exception e) {
            // Any failure, including bad casts or parse errors, is reported and the command is
            // dropped.
            ErrorSink.report(ErrorInfo.create("Exception", this, "commandAction", e));
        }
    }
}
