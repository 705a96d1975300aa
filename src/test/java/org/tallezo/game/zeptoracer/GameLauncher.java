/*
 * Launches an activity under Robolectric and drives it step by step from a script. run registers a
 * fake orientation sensor and sets the activity up. After each step it calls advance, which lets
 * the ThreadRunner thread settle and then idles the main looper in 50 ms frames; shot then draws
 * the decor view into a PNG and collects its texts. All steps run in order on one
 * ActivityController, which the restart step replaces. launch and play both go through run; only
 * launch copies the app files in from the -Dfiles folder and back out to it.
 */
package org.tallezo.game.zeptoracer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/**
 * Starts the game under Robolectric, which plays the host's part (a device with an orientation
 * sensor): it launches the activity named by -Dactivity, plays the script in -Dscript and saves a
 * PNG of the screen after each step in target/shots. Steps, separated by spaces: an Android key
 * name (DPAD_UP, MENU, BACK, ...) is pressed and released, KEY:ms holds it that long; x,y touches the
 * screen there, x,y:ms holds the touch; a number waits that many milliseconds of game time;
 * tilt:pitch,roll turns the device (degrees); "restart" finishes the activity and starts it again.
 * Each step is printed with the texts the game drew; -Dfiles=DIR keeps the app's files in DIR for
 * the next run (a new process). Run:
 * mvn test -Dtest=GameLauncher -Dactivity=... -Dscript="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameLauncher {
    /**
     * Length of one game frame in ms: the step of advance, the default hold of keys and touches,
     * and the wait after every step.
     */
    static final int FRAME = 50;

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", ZeptoRacerActivity.class.getName());
        String script = System.getProperty("script", "").trim();
        String kept = System.getProperty("files");
        // Restores files kept by an earlier run before the activity starts, so they are in place
        // at launch.
        copy(kept == null ? null : new File(kept), RuntimeEnvironment.getApplication().getFilesDir());
        run(Class.forName(name).asSubclass(Activity.class), script.isEmpty() ? new String[0] : script.split("\\s+"),
                new File("target/shots"), true);
        // Copies the app's files back out after the script; without -Dfiles both copies do
        // nothing.
        copy(RuntimeEnvironment.getApplication().getFilesDir(), kept == null ? null : new File(kept));
    }

    /** Copies the files of one folder into another (-Dfiles keeps the app's files for the next run). */
    static void copy(File from, File to) throws Exception {
        // A null folder, or a from that is not a readable directory (listFiles gives null), copies
        // nothing; only entries directly inside from are copied, replacing same-named ones.
        File[] files = from == null || to == null ? null : from.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            to.mkdirs();
            Files.copy(files[i].toPath(), new File(to, files[i].getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Plays the script on ZeptoRacerActivity, keeping the shots in target/shots/folder. */
    public static List<String> play(String folder, String script) throws Exception {
        return run(ZeptoRacerActivity.class, script.trim().split("\\s+"), new File("target/shots/" + folder), false);
    }

    /** Plays the script and returns the texts drawn after each step (the launch is step 0). */
    public static List<String> run(Class<? extends Activity> type, String[] steps, File folder, boolean print)
            throws Exception {
        folder.mkdirs();
        List<String> shown = new ArrayList<>();
        // The sensor is registered before setup, so it is present when the activity starts.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        // One second of game time lets the launch finish before step 0 is drawn.
        advance(1000);
        shown.add(shot(controller.get(), folder, type, 0, "start", print));
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i];
            Activity activity = controller.get();
            // For DPAD_UP:1500, held is [DPAD_UP, 1500] and hold is 1500; without a digits part,
            // as in tilt:-40,0, hold stays FRAME.
            String[] held = step.split(":");
            int hold = held.length > 1 && held[1].matches("\\d+") ? Integer.parseInt(held[1]) : FRAME;
            if (step.matches("\\d+")) {
                advance(Integer.parseInt(step));
            } else if (held[0].matches("\\d+,\\d+")) {
                String[] xy = held[0].split(",");
                touch(activity, MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                advance(hold);
                touch(activity, MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            } else if (held[0].equals("tilt")) {
                String[] angles = held[1].split(",");
                for (int n = 0; n < 2; n++) {
                    // Orientation values are azimuth, pitch and roll, with azimuth left at 0; the
                    // same event is sent on two frames in a row.
                    float[] values = {0, Float.parseFloat(angles[0]), Float.parseFloat(angles[1])};
                    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, values)
                            .setTimestamp(SystemClock.elapsedRealtimeNanos()).build(), orientation);
                    advance(FRAME);
                }
            } else if (step.equals("restart")) {
                // The old activity goes through pause, stop and destroy before a new one is set
                // up; activity still names the old one, so the shot below reads controller.get().
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(type).setup();
            } else {
                // Any other step is taken as a key name; an unknown name stops the run with an
                // exception.
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + held[0]);
                if (code == KeyEvent.KEYCODE_UNKNOWN) {
                    throw new IllegalArgumentException("Unknown step: " + step);
                }
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                advance(hold);
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            }
            // Every step ends with one more frame, so the drawn screen shows the step's effect.
            advance(FRAME);
            // Shots are numbered from 1 after the launch's 0, so the list holds steps.length + 1
            // texts.
            shown.add(shot(controller.get(), folder, type, i + 1, step, print));
        }
        return shown;
    }

    /**
     * Runs the game loop for the given game time. Before each frame it lets the game's background
     * jobs (game start, level load on the ThreadRunner thread) finish, so slow machines see the
     * same frames.
     */
    public static void advance(int millis) throws InterruptedException {
        // Runs in FRAME slices with a shorter last one: 120 ms gives 50, 50 and 20, and 0 ms runs
        // nothing.
        for (int t = 0; t < millis; t += FRAME) {
            // Waits at most 10000 ms, in 5 ms sleeps, for ThreadRunner; after that the frame runs
            // anyway.
            for (int wait = 0; wait < 10000 && busy("ThreadRunner"); wait += 5) {
                Thread.sleep(5);
            }
            ShadowLooper.idleMainLooper(Math.min(FRAME, millis - t), TimeUnit.MILLISECONDS);
            Thread.sleep(2);
        }
    }

    static boolean busy(String name) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Any state other than WAITING counts as busy, TIMED_WAITING and BLOCKED included;
            // with no thread of that name the answer is false.
            if (thread.getName().equals(name) && thread.getState() != Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }

    public static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event whose down time and event time are both now, with no meta state;
        // it is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    static String shot(Activity activity, File folder, Class<?> type, int index, String step, boolean print)
            throws Exception {
        StringBuilder texts = new StringBuilder();
        Bitmap bitmap = draw(activity, texts);
        // For index 3 of org.tallezo.game.zeptoracer.ZeptoRacerActivity the file is
        // org_tallezo_game_zeptoracer_ZeptoRacerActivity-03.png; a later run with the same folder
        // overwrites it.
        File file = new File(folder, String.format("%s-%02d.png", type.getName().replace('.', '_'), index));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (print) {
            System.out.println("step " + index + " " + step + " -> " + file + " shows: " + texts);
        }
        return texts.toString();
    }

    /** Draws the screen into a bitmap; the texts drawn are added to texts, " | " between them. */
    public static Bitmap draw(Activity activity, StringBuilder texts) {
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the view must already have a nonzero
        // width and height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Only texts drawn through this drawText overload are collected; the separator
                // goes between texts, never before the first.
                texts.append(texts.length() == 0 ? "" : " | ").append(text);
                super.drawText(text, x, y, paint);
            }
        });
        return bitmap;
    }
}
