/*
 * Robolectric tests that drive the game with scripted key presses and check the saved-game list
 * and the record stores in the app's files directory. Each test sets the app context first and
 * returns to a new title screen afterwards, because the canvas and its screen are shared between
 * tests. Helpers from ScoresTest reset the title, reach the canvas and wait for background loads.
 * The pending helper reads a store back into a table keyed by record id, so the assertions can
 * compare a store's contents as one string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.tallezo.game.zeptoracer.GameLauncher.play;
import static unnamed.RaceTest.RACE;
import static unnamed.ScoresTest.D;
import static unnamed.ScoresTest.canvas;
import static unnamed.ScoresTest.loaded;
import static unnamed.ScoresTest.title;

import java.io.File;
import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Issue 6: saved games (Load, Delete, Cancel) and the record stores kept on the device's storage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedGameTest {
    /**
     * MENU, two downs and centre move two entries down the menu and select, which opens the list
     * of saved games; callers append the keys for the list itself, and the trailing space of D
     * keeps the parts apart.
     */
    static final String LOAD_LIST = "MENU " + D + D + "DPAD_CENTER";

    @Before
    public void setUp() {
        // The stores and screens find their files and resources through this context, so it must
        // be set before any store or screen is touched.
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void toTitle() throws Exception {
        // Going back to the title after every test keeps a race or list screen from leaking into
        // the next test on the shared canvas.
        title();
    }

    static Hashtable pending(SavedGameStore store) throws Exception {
        // Clearing before the load makes the table show only this read of the store; load fills
        // the parallel id and record lists, which are paired by index, so a repeated id would keep
        // only its last record.
        store.clearPending();
        store.load();
        Hashtable games = new Hashtable();
        for (int i = 0; i < store.getPendingIds().size(); i++) {
            games.put(store.getPendingIds().get(i), store.getPendingRecords().get(i));
        }
        return games;
    }

    static GameScreen screen() {
        return (GameScreen) canvas().getScreen();
    }

    /** The list offers Load, Delete and Cancel: Load plays the saved level, Delete removes the game, Cancel goes back. */
    @Test
    public void savedGamesAreLoadedAndDeleted() throws Exception {
        // Seeds one saved game at level 2 and a configuration that chooses practice mode, so
        // loading the game must restore both the level and the game type.
        Hashtable level2 = new Hashtable();
        level2.put("LEVEL", "2");
        SavedGame.getInstance().save(level2);
        Hashtable type = new Hashtable();
        type.put("GAME_TYPE", GameTypes.getInstance().practiceMode.toString());
        SavedGameConfiguration.getInstance().save(type);
        title();
        // The list holds one entry, so one DPAD_DOWN from the radio choice reaches Load and centre
        // loads it.
        List<String> shown = play("scores", LOAD_LIST + " DPAD_DOWN DPAD_CENTER");
        assertTrue(shown.get(4), shown.get(4).startsWith("Select A Saved Game: | (o) 1 | Load | Delete | Cancel"));
        // Waits for the queued background loads, so the loaded level is in place before the screen
        // is inspected.
        loaded();
        assertEquals(2, screen().getGameContext().getLevelInfo().getLevel());
        assertEquals(GameTypes.getInstance().practiceMode, screen().getGameContext().getLevelInfo().getState());
        // Kept so that the check after Cancel can show it returns to this same race screen.
        GameScreen race = screen();
        // MENU, down and centre save the running race as a second entry; in the list of five items
        // (1, 2, Load, Delete, Cancel) three downs reach Delete for entry 1, and in the list of
        // four left three downs reach Cancel.
        shown = play("scores", "MENU DPAD_DOWN DPAD_CENTER " + LOAD_LIST + " 100 " + D + D + D + "DPAD_CENTER 100 " + D + D + D + "DPAD_CENTER");
        assertTrue(shown.get(8), shown.get(8).startsWith("Select A Saved Game: | (o) 1 | ( ) 2 | Load"));
        assertTrue(shown.get(13), shown.get(13).startsWith("Select A Saved Game: | (o) 2 | Load | Delete | Cancel"));
        assertEquals(race, canvas().getScreen());
        // After entry 1 is deleted only record 2 is left, holding level 2; its id is kept, not
        // renumbered to 1.
        assertEquals("{2={LEVEL=2}}", pending(SavedGame.getInstance()).toString());
        assertEquals(1, pending(SavedGameConfiguration.getInstance()).size());
    }

    /** Scores, the name, saved games, progress and stats are kept in files and read back after a restart. */
    @Test
    public void storedDataIsReadBackAfterRestart() throws Exception {
        title();
        // Starts a race, lets it run two seconds, then saves it from the race menu, so a saved
        // game exists before the restart.
        play("scores", RACE + " 2000 MENU DPAD_DOWN DPAD_CENTER");
        LevelInfo track = screen().getGameContext().getLevelInfo();
        // Writes the personal score straight into the track's table instead of finishing a race.
        new RecordHighScores("_High_Scores_1", "", "", track).add(new HighScoreEntry(0, "ZED", track, 4321));
        SavedNameStore.getInstance().save("ZED");
        // After saving 3 and then 2 the progress stays at 3, while the stats keep both values with
        // 2 second, as checked below.
        SessionController.save(3);
        SessionController.save(2);
        // The restart script recreates the activity, and the two singletons are reset next, so the
        // reads that follow must come from the files.
        List<String> shown = play("scores", "restart 100");
        ProgressStore.getInstance().reset();
        StatsManager.getInstance().reset();
        // Each store lives in a file named after the store with an .rs suffix in the app's files
        // directory.
        String[] stores = {"_High_Scores_1", "_Saved_Name", "_Saved_Game", "_Saved_Game_Configuration", "_ProgressStore", "_StatsManager"};
        for (String name : stores) {
            assertTrue(name, new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".rs").isFile());
        }
        assertEquals(3, ProgressStore.getInstance().getProgress());
        ObjectList stats = StatsManager.getInstance().getValues();
        assertEquals(2, stats.size());
        assertEquals(2, ((Integer) stats.get(1)).intValue());
        assertEquals("ZED", new SavedNameStore().load());
        // The race saved from the menu was on level 1, so the single pending record has id 1 and
        // that level.
        assertEquals("{1={LEVEL=1}}", pending(SavedGame.getInstance()).toString());
        assertEquals("ZED", ((HighScoreEntry) new RecordHighScores("_High_Scores_1", "", "", track).getEntries().get(0)).getName());
        title();
        // 5100 ms lets the title cycle on to the score table before the saved-game list is opened.
        shown = play("scores", "5100 " + LOAD_LIST);
        assertTrue(shown.toString(), (shown.get(0) + shown.get(1)).contains("Personal Track 1 | Name | Score | ZED | 4321"));
        assertTrue(shown.get(5), shown.get(5).startsWith("Select A Saved Game: | (o) 1 | Load"));
        // Three downs past the entry, Load and Delete reach Cancel, which leaves the list without
        // loading or deleting anything.
        play("scores", "DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_CENTER");
    }

    /** A saved game keeps every value of its table, and the name store a name, also when long or not ASCII. */
    @Test
    public void longAndNonAsciiTextIsKept() throws Exception {
        Hashtable game = new Hashtable();
        game.put("LEVEL", "2");
        // The accented letter takes two bytes in UTF-8 and the emoji four bytes and a surrogate
        // pair in Java, while the 200 repeated characters make the text long, so both the encoding
        // and the length are exercised.
        String text = "Zoë 🏁 " + "x".repeat(200);
        game.put("NOTE", text);
        SavedGame.getInstance().save(game);
        // The game read back must equal the saved table in every key and value, NOTE included.
        assertEquals(game, pending(SavedGame.getInstance()).values().iterator().next());
        SavedNameStore.getInstance().save(text);
        assertEquals(text, new SavedNameStore().load());
    }

    /** Record ids are not reused after a delete (also after reopening), and an unknown id is refused. */
    @Test
    public void recordIdsAreNotReused() throws Exception {
        // A store name of its own, unused by the game, so its ids start at 1 in this test.
        GameRecordStore store = GameRecordStore.open("_P6");
        assertEquals(1, store.addRecord(new byte[] {1}, 1));
        assertEquals(2, store.addRecord(new byte[] {2, 3}, 2));
        // The highest id is deleted and the store reopened; the next add still gets 3, so the id
        // counter is kept with the store, not derived from the records left.
        store.deleteRecord(2);
        store.close();
        store = GameRecordStore.open("_P6");
        assertEquals(3, store.addRecord(new byte[] {4}, 1));
        assertEquals(4, store.getRecord(3)[0]);
        try {
            // Id 2 no longer exists, so deleting it again must throw StoreReadException.
            store.deleteRecord(2);
            fail();
        } catch (StoreReadException expected) {
            store.close();
        }
    }
}
