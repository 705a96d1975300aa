/*
 * Tests key mapping through the input mapping view and KeyMapFactory. Each test starts at the
 * title. defaults puts back SDK_INT, which was saved in sdk when the test object was built, and
 * resets the current player's mapping. This is needed because keyMapOfTheApiLevel changes the API
 * level and the other test reassigns Up.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.tallezo.game.zeptoracer.GameLauncher.play;
import static unnamed.MenuTest.START;

import android.os.Build;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Issue 5: the key mapping view, a reassigned key driving the race, the key map of the API level. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyMappingTest {
    final InputMapping mapping = PlayerManager.getInstance().getCurrentPlayer().getControls();
    final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void title() {
        MenuTest.toTitle();
    }

    @After
    public void defaults() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        ReflectionHelpers.callInstanceMethod(mapping, "setDefaults");
    }

    /**
     * The view lists the game keys with their device keys; Up is given Q, and then the up arrow
     * still moves the command list's selection, Q drives the car and the up arrow no longer does.
     */
    @Test
    public void reassignedKeyDrivesTheRace() throws Exception {
        // MENU and a tap open the mapping view (shot 2), DPAD_CENTER waits for a key (3) and Q
        // becomes Up (4). MENU and the arrows reach Sound at shot 13. After START's three steps, Q
        // held 1 s is shot 18, the 2 s wait is 19 and the held up arrow is 20.
        List<String> shown = play("keys", "MENU 100,165 DPAD_CENTER Q BACK MENU DPAD_DOWN DPAD_DOWN DPAD_UP DPAD_DOWN DPAD_DOWN "
                + "DPAD_DOWN DPAD_CENTER BACK " + START + " Q:1000 2000 DPAD_UP:1000");
        assertTrue(shown.get(2), shown.get(2).startsWith("Input Mapping | Up:  | UP |  and  | W | Down:  | DOWN"));
        assertTrue(shown.get(2), shown.get(2).contains("Fire:  | CENTER | ,  | SPACE | ,  | ENTER | , and  | BUTTON A | 0:"));
        assertTrue(shown.get(3), shown.get(3).endsWith("Press the new key for Up"));
        assertTrue(shown.get(4), shown.get(4).startsWith("Input Mapping | Up:  | Q | Down:"));
        assertTrue(shown.get(13), shown.get(13).startsWith("Sound | Effects"));
        // Speed 1 after Q, back to 0 after waiting, and still 0 while the up arrow is held.
        assertTrue(shown.get(18), shown.get(18).contains("Speed 1"));
        assertTrue(shown.get(19), shown.get(19).contains("Speed 0"));
        assertTrue(shown.get(20), shown.get(20).contains("Speed 0"));
    }

    /** The key map follows the API level: plain up to 8, modern to 11, gamepad buttons from 12. */
    @Test
    public void keyMapOfTheApiLevel() {
        assertTrue(KeyMapFactory.getKeyMap() instanceof ButtonKeyMap);
        // 96 and 23 are Android's KEYCODE_BUTTON_A and KEYCODE_DPAD_CENTER; under the test's
        // default SDK the map is a ButtonKeyMap and A fires.
        assertSame(GameKeys.getInstance().fire, mapping.getGameKey(96));
        // KeyMapFactory picks the map from SDK_INT on every call, so setting the field switches
        // it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 10);
        assertTrue(KeyMapFactory.getKeyMap() instanceof ModernKeyMap && !(KeyMapFactory.getKeyMap() instanceof ButtonKeyMap));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 8);
        assertTrue(KeyMapFactory.getKeyMap() instanceof DefaultKeyMap);
        // setDefaults rebuilds the mapping under API 8, where BUTTON_A has no game key and the
        // centre key fires.
        ReflectionHelpers.callInstanceMethod(mapping, "setDefaults");
        assertSame(null, mapping.getGameKey(96));
        assertSame(GameKeys.getInstance().fire, mapping.getGameKey(23));
    }
}
