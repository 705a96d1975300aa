/*
 * Checks that choices made in the option lists reach the game's features and settings and survive
 * a restart. Scripts run through GameLauncher.play as in MenuTest, reusing its OPTIONS and START
 * taps and its title setup. The fields hold the singletons that the assertions read. Features, the
 * difficulty and the "Options" store all outlive a single test. So defaults() puts them back and
 * saves the store after every test, and each test resets the features that only it changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.tallezo.game.zeptoracer.GameLauncher.play;
import static unnamed.MenuTest.OPTIONS;
import static unnamed.MenuTest.START;

import android.app.Activity;
import android.graphics.Color;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.tallezo.game.zeptoracer.GameLauncher;

/** Issue 5: options changed in the lists, applied through the feature and setting events, kept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionsTest {
    final GameFeatureManager features = GameFeatureManager.getInstance();
    final StandardFeature sound = StandardFeatures.getInstance().soundFeature;
    final TouchUiFeatures touch = TouchUiFeatures.getInstance();

    @Before
    public void title() {
        MenuTest.toTitle();
    }

    /**
     * Saving comes last so that the store holds the restored values, and a later restart does not
     * load this test's choices.
     */
    @After
    public void defaults() {
        features.resetFeature(sound);
        features.markChanged(touch.touchEnabled);
        ChoiceItemHandler.getInstance().applySetting(ChoiceItemHandler.DIFFICULTY, 1);
        OptionsStore.save();
    }

    /**
     * Options > Sound > Sound is ticked (a tap on the group's title ticks nothing), saved in the
     * "Options" store and read again at start.
     */
    @Test
    public void settingKeptForTheNextStart() throws Exception {
        // OPTIONS opens the options list (2). The tap at y 33 (first row, 22 to 44) opens Sound
        // (3). The same tap then lands on the list's title and ticks nothing (4). The tap at y 55,
        // the second row, ticks Sound (5). After BACK, BACK and restart (8), the list is opened
        // again (11).
        List<String> shown = play("options", OPTIONS + " 100,33 100,33 100,55 BACK BACK restart " + OPTIONS + " 100,33");
        assertTrue(shown.get(4), shown.get(4).startsWith("Sound: | [ ] Sound"));
        assertTrue(shown.get(5), shown.get(5).startsWith("Sound: | [x] Sound | [ ] Music"));
        assertTrue(features.isStarted(sound));
        assertTrue(shown.get(11), shown.get(11).startsWith("Sound: | [x] Sound | [ ] Music"));
        // Clearing the feature in memory and then loading the store shows that the tick came from
        // what was saved, not from state left in memory.
        features.resetFeature(sound);
        OptionsStore.load(features);
        assertTrue(features.isStarted(sound));
    }

    /** Graphics > Image Graphics and Image To Array Graphics ticked: the title shows its logo after a new start. */
    @Test
    public void imageGraphicsShowTheTitleLogo() throws Exception {
        play("options", OPTIONS + " 100,77 100,66 100,110 BACK BACK restart 1000");
        GraphicsFeatures graphics = GraphicsFeatures.getInstance();
        // defaults() does not cover these two features, so they are cleared here. The draw below
        // is still expected to show the logo from the restart.
        features.resetFeature(graphics.imageGraphics);
        features.resetFeature(graphics.imageToArray);
        int logo = GameLauncher.draw((Activity) AppContext.getInstance().getContext(), new StringBuilder()).getPixel(160, 390);
        // The pixel at (160, 390) must have a red channel above 150 and a green channel below 80.
        // Its hex value is used as the failure message.
        assertTrue(Integer.toHexString(logo), Color.red(logo) > 150 && Color.green(logo) < 80);
    }

    /**
     * Difficulty is a setting (its event sets the race's difficulty level); Touch UI off leaves the
     * next race without its MENU panel; a choice of an exclusive group stops the other choices.
     */
    @Test
    public void optionsApplied() throws Exception {
        // The tap at y 253 (eleventh row) opens Difficulty (3) and y 99 (fourth row) picks Hard
        // (4). The tap at y 121 opens Touch UI (6) and y 55 unticks Touch Enabled (7). The tap at
        // y 143 opens Touch Buttons (9) and y 55 picks Show (10). After two BACKs, START begins a
        // race (15).
        List<String> shown = play("options", OPTIONS + " 100,253 100,99 BACK " + "100,121 100,55 BACK 100,143 100,55 BACK BACK " + START);
        assertTrue(shown.get(4), shown.get(4).startsWith("Difficulty: | ( ) Easy | ( ) Normal | (o) Hard"));
        // Hard is read back as level 2, while defaults() applies 1.
        assertEquals(2, OrientationConfigs.getInstance().difficultyLevel.getValue().intValue());
        assertTrue(shown.get(7), shown.get(7).startsWith("Touch UI: | [ ] Touch Enabled"));
        assertTrue(shown.get(10), shown.get(10).startsWith("Touch Buttons: | (o) Show | ( ) Auto Hide"));
        // Show and Auto Hide form an exclusive group, so picking Show stops autoHideOneLevel.
        assertFalse(features.isStarted(touch.autoHideOneLevel));
        assertTrue(shown.get(15), shown.get(15).startsWith("Lap 1/3") && !shown.get(15).contains("MENU"));
        // The touch button choices are restored here, because defaults() leaves them alone.
        features.resetFeature(touch.show);
        features.markChanged(touch.autoHideOneLevel);
    }
}
