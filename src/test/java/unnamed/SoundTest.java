/*
 * Robolectric tests for the game's sound effects, played through a SoundPool, and its music
 * service, checked through the started and stopped service intents and the MediaPlayer shadow.
 * Before each test audio is closed, sound and music are turned off, the pool's play record is
 * cleared and every media source gets a length, so play counts start from zero; plays, from
 * RaceTest, counts how often a named sound played. The scripts start races and then wait on the
 * game ticker, and BOARD and the option paths drive the touch menu and the sound options.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.tallezo.game.zeptoracer.GameLauncher.advance;
import static org.tallezo.game.zeptoracer.GameLauncher.play;
import static unnamed.RaceTest.RACE;
import static unnamed.RaceTest.plays;

import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.tallezo.game.zeptoracer.R;
import org.tallezo.media.audio.music.BaseMusicService;

/** Issue 7: the game's sounds (SoundPool records) and its music service (MediaPlayer), from its start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {
    /**
     * The order matches the sounds from SoundList, one asset each, and is checked index by index
     * below.
     */
    static final String[] NAMES = {"beep", "low", "medium", "high", "race", "mine", "boost", "explosion", "youlose", "youwin", "select"};
    /**
     * MENU, four downs and two centres open the sound options; OPTIONS_BOTH toggles the first
     * item, moves down, toggles the second and backs out twice, so one run turns both on and a
     * second run turns both off.
     */
    static final String SOUND_OPTIONS = "MENU DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_DOWN DPAD_CENTER DPAD_CENTER ";
    /**
     * Two screen positions with 300 ms waits, which the scripts use on the touch menu; the tests
     * expect two select sounds from it.
     */
    static final String BOARD = " 20,20 300 200,300 300";
    static final String OPTIONS_BOTH = SOUND_OPTIONS + "DPAD_CENTER DPAD_DOWN DPAD_CENTER BACK BACK ";

    @Before
    public void soundAndMusicOff() {
        AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        AudioSetup.close();
        GameFeatureManager.getInstance().stopFeature(StandardFeatures.getInstance().soundFeature);
        GameFeatureManager.getInstance().stopFeature(StandardFeatures.getInstance().musicFeature);
        // Clearing the record makes plays count only this test's sounds.
        shadowOf(AudioLoader.pool).clearPlayed();
        // Every media source reports a 500 ms length, so the shadow player can prepare and start
        // it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Plays the script, which starts a race, and runs the game loop until the race has loaded. */
    static void race(String script) throws Exception {
        play("sound", script);
        // Polls in 50 ms steps while the ticker is paused, giving up after 300 steps, 15 s of game
        // time.
        for (int i = 0; i < 300 && Ticker.getInstance().isPaused(); i++) {
            advance(50);
        }
    }

    static List<Intent> musicIntents(boolean started) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<Intent> intents = new ArrayList<>();
        // Drains the shadow's queue of started or stopped service intents, checking each one
        // targets the music service; the queue is emptied, so a later call sees only newer
        // intents.
        for (Intent i; (i = started ? app.getNextStartedService() : app.getNextStoppedService()) != null;) {
            assertEquals(BaseMusicService.class.getName(), i.getComponent().getClassName());
            intents.add(i);
        }
        return intents;
    }

    /** At start every sound of the list is loaded from its resource:/wav asset, with its progress. */
    @Test
    public void startLoadsEverySound() throws Exception {
        play("sound", "100");
        // After 100 ms the progress text shows the sound loading step.
        assertEquals("Initializing Sound: 10", ProgressTracker.getInstance().getText());
        GameFeatureManager.getInstance().startFeature(StandardFeatures.getInstance().soundFeature);
        Sound[] sounds = new SoundList().getSounds();
        for (int i = 0; i < sounds.length; i++) {
            Playback playback = sounds[i].getListener();
            (playback instanceof ThrottledSound ? ((ThrottledSound) playback).getWrapped() : playback).start();
            assertEquals("resource:/wav/" + NAMES[i] + ".wav", sounds[i].getName());
            assertEquals(NAMES[i], 1, plays(NAMES[i]));
        }
    }

    /** The queues play what the game adds: the start signal (again on resuming) and engine in a race, select on the touch menu. */
    @Test
    public void queuesPlayWhatTheGameAdds() throws Exception {
        GameFeatureManager.getInstance().startFeature(StandardFeatures.getInstance().soundFeature);
        race(RACE);
        // 3.5 s of racing plays the start signal and the engine, and the touches then add two
        // select sounds.
        play("sound", "3500" + BOARD);
        assertTrue(plays("race") > 0);
        assertEquals(2, plays("select"));
        assertTrue(plays("low") > 0);
    }

    /** The engine sound, added every frame, plays no more often than every 250 ms of the game loop's clock. */
    @Test
    public void engineSoundIsThrottledByTheGameClock() throws Exception {
        GameFeatureManager.getInstance().startFeature(StandardFeatures.getInstance().soundFeature);
        race(RACE);
        // Counts only what plays after the race has loaded.
        shadowOf(AudioLoader.pool).clearPlayed();
        play("sound", "3000");
        int engine = plays("low") + plays("medium") + plays("high");
        // The 3000 ms script plus the loop's own waits come to about 4 s; one engine play per 250
        // ms at most gives 4050 / 250 = 16, and the lower bound of 3 shows it repeats.
        assertTrue("engine sounds in 4 s: " + engine, engine >= 3 && engine <= 4050 / 250);
    }

    /** Sound and music are off by default; Options > Sound turns them on, and off again. */
    @Test
    public void soundOptionsTurnSoundAndMusicOnAndOff() throws Exception {
        race(RACE);
        // The first race only reaches the race screen; this script taps the menu, turns sound and
        // music on through the options, and starts a new race.
        race("3500" + BOARD + " " + OPTIONS_BOTH + BOARD + " " + RACE);
        play("sound", "3500");
        assertTrue(plays("race") > 0);
        assertEquals(2, plays("select"));
        List<Intent> started = musicIntents(true);
        // The last start intent carries the song resource under SONG.
        assertEquals(R.raw.song, started.get(started.size() - 1).getIntExtra("SONG", -1));
        // Drains the stopped intents, so the check at the end sees only those from turning music
        // off.
        musicIntents(false);
        play("sound", OPTIONS_BOTH);
        shadowOf(AudioLoader.pool).clearPlayed();
        race(RACE);
        play("sound", "3500" + BOARD);
        // With sound off neither the start signal nor select plays.
        assertEquals(0, plays("race") + plays("select"));
        assertFalse(musicIntents(false).isEmpty());
    }

    /** The game starts the music service with its song; the song plays, and stops when the game ends. */
    @Test
    public void musicServicePlaysTheSong() throws Exception {
        GameFeatureManager.getInstance().startFeature(StandardFeatures.getInstance().musicFeature);
        // The restart script ends and recreates the activity, which starts the service at least
        // twice and stops it once.
        play("sound", "restart");
        List<Intent> started = musicIntents(true);
        assertTrue(started.size() >= 2);
        assertEquals(1, musicIntents(false).size());
        ServiceController<BaseMusicService> service = Robolectric.buildService(BaseMusicService.class, started.get(0)).create();
        // The first start command creates a player on the song and starts it; a second command
        // ends that player and creates another, which destroying the service ends too.
        service.startCommand(0, 1);
        ShadowMediaPlayer first = shadowOf((android.media.MediaPlayer) ReflectionHelpers.getField(service.get(), "mediaPlayer"));
        assertEquals(R.raw.song, first.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());
        service.startCommand(0, 2);
        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        ShadowMediaPlayer second = shadowOf((android.media.MediaPlayer) ReflectionHelpers.getField(service.get(), "mediaPlayer"));
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, second.getState());
    }

    /** Queue and throttle rules, and a sound asset that is missing. */
    @Test
    public void queueThrottleAndMissingSound() throws Exception {
        GameFeatureManager.getInstance().startFeature(StandardFeatures.getInstance().soundFeature);
        // A missing asset loads as EmptySound instead of failing.
        Playback missing = AudioLoader.load("resource:/wav/none.wav");
        assertTrue(missing instanceof EmptySound);
        Sound select = SelectSound.getInstance();
        select.play();
        SoundQueue queue = new SoundQueue();
        queue.add(select);
        queue.add(select);
        // The two adds give one play in total: process reports true once, then false.
        assertTrue(queue.process());
        assertFalse(queue.process());
        assertEquals(1, plays("select"));
        Sound low = LowSound.getSound();
        low.play();
        // Twenty steps of 50 ms real time, each updating the game clock before a start; the
        // throttle lets only three of the twenty starts play.
        for (int t = 0; t < 1000; t += 50) {
            SystemClock.sleep(50);
            Clock.getInstance().updateTime();
            low.getListener().start();
        }
        assertEquals(3, plays("low"));
        ThrottledSound throttled = (ThrottledSound) low.getListener();
        // Closing the throttle releases the wrapped sound, which leaves null.
        throttled.close();
        assertNull(throttled.getWrapped());
    }
}
