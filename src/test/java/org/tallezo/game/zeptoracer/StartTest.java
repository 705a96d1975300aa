/*
 * Runs each of the four activity classes through GameLauncher.run with MENU, DPAD_DOWN and BACK,
 * and checks the texts drawn.
 */
package org.tallezo.game.zeptoracer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /** Each of the four activities starts the game, draws its title screen and opens its menu. */
    @Test
    public void everyActivityDrawsTheFirstScreen() throws Exception {
        Class<?>[] activities = {ZeptoRacerActivity.class,
                org.tallezo.game.zeptoracer.earlyapi.ZeptoRacerActivity.class,
                org.tallezo.paid.game.zeptoracer.ZeptoRacerActivity.class,
                org.tallezo.paid.game.zeptoracer.earlyapi.ZeptoRacerActivity.class};
        for (Class<?> type : activities) {
            List<String> shown = GameLauncher.run(type.asSubclass(Activity.class),
                    new String[] {"MENU", "DPAD_DOWN", "BACK"}, new File("target/shots/start"), false);
            // Index 0 is the launch, 1 follows MENU and 3 follows BACK; the DPAD_DOWN shot at 2 is
            // not checked. All four write to target/shots/start, with their file names kept apart
            // by the class name.
            assertTrue(type + ": " + shown.get(0), shown.get(0).contains("Track 1"));
            assertTrue(type + ": " + shown.get(1), shown.get(1).contains("Start"));
            assertTrue(type + ": " + shown.get(3), shown.get(3).contains("Track 1"));
        }
    }
}
