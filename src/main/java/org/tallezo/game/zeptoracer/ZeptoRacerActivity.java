/*
 * Connects the activity lifecycle to the game. onCreate sets the context before initialisation
 * because AppBase and AudioLoader read it from AppContext. Resume and pause start and stop the
 * Ticker around the GL view's own pause and resume. Destroy stops the music and releases the
 * sounds only when the activity is really finishing. Keys go to ViewHelper first and reach Android
 * only if the game declines them.
 */
package org.tallezo.game.zeptoracer;

import allbinary.android.view.ViewHelper;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.InputDevice;
import android.view.MotionEvent;

import unnamed.AppContext;
import unnamed.AppInitializer;
import unnamed.AudioSetup;
import unnamed.MotionInputHandler;
import unnamed.ServiceHelper;
import unnamed.Ticker;

/**
 * The game's activity: runs the application's initialisation, shows the game canvas in the
 * AllBinaryFrameLayoutView layout, runs the frames (Ticker) while resumed, and hands keys and
 * gamepad sticks on to the game (touches reach it through ViewHelper's view).
 */
public class ZeptoRacerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.getInstance().setContext(this);
        setContentView(R.layout.zeptoracer);
        // Focus is requested on the game layout so it holds focus when the game starts.
        findViewById(R.id.game_view).requestFocus();
        new AppInitializer().initialize();
        ServiceHelper.getInstance().startMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViewHelper.onResume();
        Ticker.getInstance().start();
    }

    @Override
    protected void onPause() {
        // The Ticker stops first, so no frame runs while the canvas is hidden and the GL thread
        // paused.
        Ticker.getInstance().stop();
        ViewHelper.getCanvas().hideNotify();
        ViewHelper.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ServiceHelper.getInstance().stopMusic();
        // A destroy that is not finishing keeps the loaded sounds; only a finishing activity
        // releases them.
        if (isFinishing()) {
            AudioSetup.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys skip the game so the system still adjusts the volume. A key the game
        // declines, such as when no canvas is shown, falls through to Activity's default. && binds
        // tighter than ||.
        return !isSystemKey(keyCode) && ViewHelper.keyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return !isSystemKey(keyCode) && ViewHelper.keyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    private static boolean isSystemKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Only joystick-class sources are taken; any other motion event keeps the default
        // handling.
        if ((event.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK) {
            MotionInputHandler.getInstance().onJoystick(event.getAxisValue(MotionEvent.AXIS_X),
                    event.getAxisValue(MotionEvent.AXIS_Y), event.getAxisValue(MotionEvent.AXIS_Z), false);
            return true;
        }
        return super.onGenericMotionEvent(event);
    }
}
