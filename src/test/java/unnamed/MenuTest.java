/*
 * Drives the game through scripted sessions and checks the menus it shows. Each GameLauncher.play
 * script is a space-separated list of key names, x,y taps, bare numbers and restarts. The list it
 * returns holds the screen's texts before the first step and after each step, so entry n follows
 * the nth step. toTitle puts the shared canvas back on its title before every test. clock cuts the
 * race time out of a text so that paused and running frames can be compared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.tallezo.game.zeptoracer.GameLauncher.play;

import allbinary.android.view.ViewHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Issue 5: the command menu and the option lists by keys and touch; pause and resume. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
    /** Menu rows are 22 px high from y 22: Start is the 4th row, Options the 5th. */
    static final String START = "MENU 100,98 3000", OPTIONS = "MENU 100,120";

    /** Each test starts on the title screen (the canvas outlives an activity in one process). */
    @Before
    public void title() {
        toTitle();
    }

    /**
     * OptionsTest's setup calls this too. It points AppContext at the Robolectric application
     * first, then calls startGame only if an earlier test in the same process already made a
     * canvas.
     */
    static void toTitle() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        if (ViewHelper.getCanvas() != null) {
            ((CanvasBase) ViewHelper.getCanvas()).startGame();
        }
    }

    /**
     * Returns the first time of the form m:ss.t in the texts, or an empty string when none is
     * shown. For example, "Lap 1/3 | 0:01.4 | Speed 3" gives "0:01.4".
     */
    static String clock(String texts) {
        Matcher m = Pattern.compile("\\d:\\d\\d\\.\\d").matcher(texts);
        return m.find() ? m.group() : "";
    }

    /**
     * MENU lists the commands of the canvas and its screen; DPAD keys move and select, taps choose a
     * row, Back returns screen by screen; Orientation Sensor Input opens the orientation choices.
     */
    @Test
    public void menusByKeysAndTouch() throws Exception {
        // Entry 0 is the title and MENU (1) lists the commands. Four DPAD_DOWN presses move from
        // Menu to Options, which DPAD_CENTER opens (6). The tap at y 98 falls in the fourth 22 px
        // row (88 to 110), which is Map (7). The two BACKs step back to Options (8) and then to
        // the title (9).
        List<String> shown = play("menus", "MENU DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_CENTER 100,98 BACK BACK MENU 100,187 BACK MENU BACK");
        assertTrue(shown.get(1), shown.get(1).startsWith("Menu | Pause | Load | Start | Options | High Scores | Input Mapping | Orientation Sensor Input"));
        assertTrue(shown.get(6), shown.get(6).startsWith("Sound | Effects | Graphics | Map | Touch UI"));
        assertTrue(shown.get(7), shown.get(7).startsWith("Map: | [ ] Mini Map | [ ] Auto Finish AI | Back"));
        assertEquals(shown.get(6), shown.get(8));
        assertEquals(shown.get(0).substring(0, 5), shown.get(9).substring(0, 5));
        // After MENU (10), the tap at y 187 lies in the eighth row (176 to 198), which is
        // Orientation Sensor Input (11).
        assertTrue(shown.get(11), shown.get(11).startsWith("Orientation Sensor Input: | ( ) No Orientation | (o) Orientation Sensors"));
        assertEquals(shown.get(9).substring(0, 5), shown.get(12).substring(0, 5));
        assertTrue(shown.get(13).startsWith("Menu | Pause"));
        assertEquals(shown.get(9).substring(0, 5), shown.get(14).substring(0, 5));
    }

    /**
     * Pause in the race's menu stops the race clock and offers Resume; leaving the activity pauses
     * it too (the restarted activity shows it paused); Resume runs it on.
     */
    @Test
    public void pauseAndResume() throws Exception {
        // The steps are MENU, the Start tap, 3000 (3) and DPAD_UP:500 (4). Then come MENU and a
        // tap at y 55, the second row (44 to 66), which is Pause at first (6) and Resume once
        // paused (9). The restart (11) brings up a new activity.
        List<String> shown = play("pause", START + " DPAD_UP:500 MENU 100,55 1000 MENU 100,55 1000 restart 1000 MENU 100,55 1000");
        // The clock reads the same before and after the 1000 step, because the race is paused.
        assertEquals(clock(shown.get(6)), clock(shown.get(7)));
        assertTrue(shown.get(8), shown.get(8).startsWith("Menu | Resume"));
        assertNotEquals(clock(shown.get(9)), clock(shown.get(10)));
        assertEquals(clock(shown.get(11)), clock(shown.get(12)));
        assertTrue(shown.get(13), shown.get(13).startsWith("Menu | Resume"));
        assertNotEquals(clock(shown.get(14)), clock(shown.get(15)));
    }
}
