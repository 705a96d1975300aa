/*
 * Robolectric tests for scores: finishing a race, typing a name, the personal and world score
 * tables, and the sign-in profile and score server switches. The static helpers are shared with
 * other test classes: title rebuilds the title screen, canvas reaches the shared game canvas, type
 * presses and releases keys with game time between, and loaded waits for the background thread
 * before reading the screen text. Tests set the app context first, and the After method puts the
 * server back online, clears the profile and returns to the title, because these singletons
 * outlive a test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.tallezo.game.zeptoracer.GameLauncher.advance;
import static org.tallezo.game.zeptoracer.GameLauncher.play;
import static unnamed.RaceTest.RACE;

import allbinary.android.view.ViewHelper;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Issue 6: high scores after a race, name entry, the score screens and the score server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoresTest {
    /**
     * The trailing space lets repeats be joined into a valid key script, such as D + D for two
     * presses.
     */
    static final String D = "DPAD_DOWN ";

    @Before
    public void setUp() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void online() throws Exception {
        ScoreServer.setOffline(false);
        SignInProfile.getInstance().loggedIn = false;
        SignInProfile.getInstance().name = null;
        title();
    }

    /** Starts the activity on a new title screen (the canvas and its screen outlive an activity, and tests share them). */
    static void title() throws Exception {
        // The short script makes sure the activity runs, then startGame rebuilds the title screen,
        // and 1500 ms of game time let it appear.
        play("scores", "50");
        canvas().startGame();
        advance(1500);
    }

    static CanvasBase canvas() {
        return (CanvasBase) ViewHelper.getCanvas();
    }

    static void type(int... codes) throws InterruptedException {
        for (int code : codes) {
            // Each key gets its own key-down and key-up with 50 ms of game time after each, so the
            // screen handles them as separate presses.
            canvas().keyPressed(code);
            advance(50);
            canvas().keyReleased(code);
            advance(50);
        }
    }

    static HighScores personal(Leaderboard board) {
        // The store name is the fixed prefix plus the level, so level 1 reads and writes
        // _High_Scores_1, the same file checked by the saved-game tests.
        return new RecordHighScores("_High_Scores_" + board.getLevel(), "", "", board);
    }

    /**
     * Scans the first getCount entries; name and timestamp must both match, so the same name with
     * another time does not count.
     */
    static boolean has(HighScores table, String name, long time) {
        for (int i = 0; i < table.getCount(); i++) {
            HighScoreEntry e = (HighScoreEntry) table.getEntries().get(i);
            if (e.getName().equals(name) && e.getTimestamp() == time) {
                return true;
            }
        }
        return false;
    }

    /** A finished race asks for a name; Submit stores the entry in both tables and the name, which is offered next time. */
    @Test
    public void raceFinishAsksForNameAndStoresTheEntry() throws Exception {
        // An empty saved name makes the name entry start blank, as checked below.
        SavedNameStore.getInstance().save("");
        title();
        play("scores", RACE + " 2500");
        RaceGameScreen race = (RaceGameScreen) canvas().getScreen();
        LevelInfo track = race.getGameContext().getLevelInfo();
        RaceTrackScreen player = RaceWorld.getInstance().getPlayer();
        // Finishes the race directly instead of driving round the track; the elapsed time read
        // next is the score that is stored.
        race.onRaceFinished(player);
        long time = player.getTimer().getElapsed();
        // Six seconds let the finish screens pass until the name entry appears.
        advance(6000);
        HighScoreNameEntry entry = (HighScoreNameEntry) canvas().getScreen();
        assertEquals("", entry.getMenu().getText());
        // Types A, B and X, deletes the X, and centre submits, so the stored name is AB.
        type(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B, KeyEvent.KEYCODE_X, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DPAD_CENTER);
        assertSame(race, canvas().getScreen());
        HighScoreEntry stored = (HighScoreEntry) personal(track).getEntries().get(0);
        assertEquals("AB", stored.getName());
        assertEquals(time, stored.getTimestamp());
        assertEquals("AB", new SavedNameStore().load());
        // Submit also sends the entry to the score server's table, where it is found by name and
        // time.
        assertTrue(has(ScoreServer.getInstance().load(track, "", ""), "AB", time));
        // The next qualifying time offers the last name again; Cancel stores nothing.
        assertTrue(ScoreScreens.getInstance().checkHighScore(track, time + 1));
        HighScoreNameEntry next = (HighScoreNameEntry) canvas().getScreen();
        assertEquals("AB", next.getMenu().getText());
        ScoreScreens.getInstance().commandAction(CommandFactory.getInstance().cancel, next);
        assertSame(race, canvas().getScreen());
        assertEquals(1, personal(track).getCount());
    }

    /** The personal table keeps the ten best (lowest) times in order; a time asks for a name only when it makes them. */
    @Test
    public void onlyTheTenBestTimesQualify() throws Exception {
        title();
        LevelInfo board = new LevelInfo(GameTypes.getInstance().careerMode, 0, 3, 0);
        HighScores table = personal(board);
        // Twelve times added from worst to best test both the order and the cut: 12000 and 11000
        // are dropped, leaving 1000 to 10000.
        for (int i = 12; i >= 1; i--) {
            table.add(new HighScoreEntry(0, "P" + i, board, i * 1000L));
        }
        assertEquals(RecordHighScores.MAX, table.getCount());
        for (int i = 0; i < RecordHighScores.MAX; i++) {
            assertEquals((i + 1) * 1000L, ((HighScoreEntry) table.getEntries().get(i)).getTimestamp());
        }
        // 10000 equals the worst kept time and does not qualify, while 9999 beats it and opens the
        // name entry.
        assertFalse(ScoreScreens.getInstance().checkHighScore(board, 10000));
        assertTrue(ScoreScreens.getInstance().checkHighScore(board, 9999));
        // Cancels the name entry that the qualifying check opened.
        ScoreScreens.getInstance().commandAction(CommandFactory.getInstance().cancel, (DisplayableView) canvas().getScreen());
    }

    /** The texts shown once the background loads queued so far (the score tables) have ended. */
    static String loaded() throws Exception {
        // A countdown is queued behind the earlier loads, with up to 10 s to wait for it; the 50
        // ms script then redraws the screen and its second text is returned.
        CountDownLatch done = new CountDownLatch(1);
        ThreadRunner.getInstance().execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return play("scores", "50").get(1);
    }

    /** The title shows the tables with scores in turn; High Scores loads a track, Left/Right change it, MENU offers World. */
    @Test
    public void highScoresAreShown() throws Exception {
        // The entry is shown under Personal Track 2, as the title's cycle checks next.
        personal(new DataSource(2, 3)).add(new HighScoreEntry(0, "ACE", new DataSource(2, 3), 1234));
        title();
        // Three 5100 ms waits let the title cycle through its screens to the table that holds a
        // score.
        assertTrue(String.join(" ", play("scores", "5100 5100 5100")).contains("Personal Track 2 | Name | Score | ACE | 1234"));
        // Five downs in the title menu reach High Scores, which loads track 1.
        play("scores", "MENU " + D + D + D + D + D + "DPAD_CENTER");
        assertTrue(loaded().startsWith("Personal Track 1 | Name | Score | (Right = Next Track"));
        play("scores", "DPAD_RIGHT");
        assertTrue(loaded().startsWith("Personal Track 2 | Name | Score | ACE | 1234 | (Right"));
        play("scores", "DPAD_LEFT");
        assertTrue(loaded().startsWith("Personal Track 1 | Name | Score | (Right"));
        // Four downs reach World in the score screen's menu, which then shows the world table for
        // track 1.
        List<String> shown = play("scores", "MENU " + D + D + D + D + "DPAD_CENTER");
        assertTrue(shown.get(1), shown.get(1).contains("| Back | World |"));
        assertTrue(shown.get(6), shown.get(6).startsWith("World Track 1 | Name | Score"));
    }

    /**
     * The profile and server stand-ins: a signed-in player's name is offered (or NoGamerInfo) without Cancel; with the
     * server offline the world table stays empty and a submitted entry still reaches the personal table.
     */
    @Test
    public void signedInPlayerAndOfflineServer() throws Exception {
        LevelInfo board = new LevelInfo(GameTypes.getInstance().careerMode, 0, 2, 0);
        SignInProfile.getInstance().loggedIn = true;
        // Signed in without a name, the entry shows NoGamerInfo instead of a saved name.
        HighScoreNameEntry entry = RecordScoreSource.getInstance().check(ScoreScreens.getInstance(), board, 500);
        assertEquals("NoGamerInfo", entry.getMenu().getText());
        SignInProfile.getInstance().name = "PRO";
        entry = RecordScoreSource.getInstance().check(ScoreScreens.getInstance(), board, 500);
        assertEquals("PRO", entry.getMenu().getText());
        entry.onEnter(ScoreScreens.getInstance());
        // For a signed-in player the entry offers only Submit, with no Cancel.
        assertEquals(Arrays.asList(HighScoreNameEntry.SUBMIT), Arrays.asList(entry.getCommands()));
        ScoreServer.setOffline(true);
        assertEquals(0, ScoreServer.getInstance().load(board, "", "").getCount());
        entry = RecordScoreSource.getInstance().check(ScoreScreens.getInstance(), board, 500);
        // Hiding the entry submits it: the personal table gets PRO, but with the server offline
        // the world table never gets it, as the check after going online shows.
        entry.onHide();
        assertEquals("PRO", ((HighScoreEntry) personal(board).getEntries().get(0)).getName());
        ScoreServer.setOffline(false);
        assertFalse(has(ScoreServer.getInstance().load(board, "", ""), "PRO", 500));
    }
}
