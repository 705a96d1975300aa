/*
 * Tests the game's controls by playing scripts through GameLauncher.play and then reading game
 * singletons, some private fields through ReflectionHelpers. Each test starts from the title
 * through MenuTest.toTitle. defaults puts back the options, the touch and cheat features and the
 * player's controls, then saves them, so later tests start from the same settings. recorder
 * catches the key codes the game adds to a PlayerInput, once the touch test registers it with
 * InputManager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.tallezo.game.zeptoracer.GameLauncher.play;
import static unnamed.MenuTest.OPTIONS;
import static unnamed.MenuTest.START;

import android.app.Activity;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Issue 5: tilt, gamepad stick, the touch board with its boost button, the cheat keys. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlsTest {
    { AppContext.getInstance().setContext(RuntimeEnvironment.getApplication()); } // before the options load
    /**
     * Field initializers run in source order after the context block above.
     */
    final GameFeatureManager features = GameFeatureManager.getInstance();
    final TouchUiFeatures touch = TouchUiFeatures.getInstance();
    final List<Integer> keys = new ArrayList<>();
    /**
     * Each added binding's code goes into keys; the binding itself is not kept.
     */
    final PlayerInput recorder = new PlayerInput(new ObjectList(), -1) {
        @Override
        public synchronized void onItemAdded(InputBinding binding) {
            keys.add(binding.getCode());
        }
    };

    @Before
    public void title() {
        MenuTest.toTitle();
    }

    @After
    public void defaults() {
        InputManager.getInstance().remove(recorder);
        MotionInputHandler.getInstance().setTilt(null);
        features.resetFeature(touch.show);
        features.markChanged(touch.autoHideOneLevel);
        features.resetFeature(SoundSettings.getInstance().cheatFeature);
        ReflectionHelpers.callInstanceMethod(PlayerManager.getInstance().getCurrentPlayer().getControls(), "setDefaults");
        // The controls are reset before the save, so the defaults are what gets stored.
        OptionsStore.save();
    }

    static int heading() {
        // The player's private controller field, read as an AnimatedSprite; its getDistance is the
        // value compared with the start heading.
        VehicleController car = ReflectionHelpers.getField(RaceWorld.getInstance().getPlayer(), "controller");
        return ((AnimatedSprite) car).getDistance();
    }

    static void stick(float x) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
        coords[0].setAxisValue(MotionEvent.AXIS_X, x);
        // One joystick pointer moving to x on AXIS_X from device 0, handed to the activity's
        // onGenericMotionEvent.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_JOYSTICK, 0);
        ((Activity) AppContext.getInstance().getContext()).onGenericMotionEvent(event);
    }

    /**
     * With the options of a new install the car takes analog input: the device tilted (pitch) to
     * the left turns it while the throttle is held; a gamepad stick off centre takes over from the
     * tilt, back at centre it lets go.
     */
    @Test
    public void tiltAndStickSteer() throws Exception {
        play("controls", START + " tilt:-40,0 DPAD_UP:1500");
        short start = ReflectionHelpers.callInstanceMethod(RaceWorld.getInstance(), "getStartHeading");
        // The start heading is scaled by STEPS / 360 to the sprite's units; a different value
        // means the tilt turned the car.
        assertNotEquals(start * AnimatedSprite.STEPS / 360, heading());
        // A pitch of -40 reads as analog X -3; stick 1 gives 3, and stick 0 returns to the tilt's
        // -3.
        assertEquals(-3, MotionInputHandler.getInstance().getEvent().getAnalogValue().getX());
        stick(1);
        assertEquals(3, MotionInputHandler.getInstance().getEvent().getAnalogValue().getX());
        stick(0);
        assertEquals(-3, MotionInputHandler.getInstance().getEvent().getAnalogValue().getX());
    }

    /**
     * The touch MENU panel of a race opens the touch board (the race waits; the command list
     * offers Resume, not Pause): its buttons press their game keys, the boost button the nitrous
     * key (57); a touch beside them closes it.
     * With Touch Buttons > Show the board steers during play (also after the MENU panel's board
     * was closed): holding Up speeds the car up, lifting the finger releases the key.
     */
    @Test
    public void touchBoardAndBoostButton() throws Exception {
        InputManager.getInstance().add(recorder);
        // START takes three steps, so 20,20 is shot 4, MENU is 5 and the 500 ms wait is 10.
        List<String> shown = play("controls", START + " 20,20 MENU BACK 288,310 96,310 200,100 500");
        assertTrue(shown.get(4), shown.get(4).contains("Up | Left | Right | Down | Fire | 9"));
        assertTrue(shown.get(5), shown.get(5).startsWith("Menu | Resume | Load"));
        // 57 is the boost key; code 1 must also reach the recorder.
        assertTrue(keys.toString(), keys.contains(57) && keys.contains(1));
        assertTrue(shown.get(10), !shown.get(10).contains("Fire") && !shown.get(10).contains("Resume"));
        MenuTest.toTitle();
        // OPTIONS takes two steps, so the touch held 2 s at 96,310 is shot 13; the stick field
        // stays null after touch input alone.
        shown = play("controls", OPTIONS + " 100,143 100,55 BACK BACK " + START + " 20,20 200,100 500 96,310:2000");
        assertTrue(shown.get(13), shown.get(13).contains("Fire | 9") && !shown.get(13).contains("Speed 0"));
        assertNull(ReflectionHelpers.getField(MotionInputHandler.getInstance(), "stick"));
    }

    /**
     * With Cheats > Key Cheats on, a new game screen reads the level keys: Game D (given U here)
     * raises the title's level, and Start then races that level; Game C lowers it.
     */
    @Test
    public void cheatKeys() throws Exception {
        play("controls", OPTIONS + " 100,231 100,55 BACK 100,275 100,245 U BACK BACK " + START + " MENU 100,209 1000 U 200 " + START);
        // The race's LevelInfo object is kept; the next play changes the level on this same
        // object.
        LevelInfo race = ((GameScreen) ((CanvasBase) AppManager.getInstance().getCanvas()).getScreen()).getGameContext().getLevelInfo();
        assertTrue(RaceWorld.getInstance().getPlayer() != null);
        assertEquals(2, race.getLevel());
        // play sets up a new activity; BUTTON_X 200 lowers the level read above from 2 to 1.
        play("controls", "BUTTON_X 200");
        assertEquals(1, race.getLevel());
    }
}
