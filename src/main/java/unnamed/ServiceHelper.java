/*
 * Sends intents to BaseMusicService through the app context; startMusic stops the service instead
 * when the music feature is off, so either call leaves playback matching the feature.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.tallezo.game.zeptoracer.R;
import org.tallezo.media.audio.music.BaseMusicService;
import org.tallezo.media.audio.music.MusicConstants;

/**
 * Starts and stops the music service: the song plays while the music feature is started.
 */
public final class ServiceHelper {
    private static final ServiceHelper instance = new ServiceHelper();

    public static ServiceHelper getInstance() {
        return instance;
    }

    public void startMusic() {
        if (!GameFeatureManager.getInstance().isStarted(StandardFeatures.getInstance().musicFeature)) {
            stopMusic();
            return;
        }
        Context context = AppContext.getInstance().getContext();
        Log.variable("Music: start song " + R.raw.song);
        // The song's resource id rides in the intent under the key MusicConstants gives; starting
        // a service that is already running hands it the new intent rather than making a second
        // one.
        context.startService(new Intent(context, BaseMusicService.class).putExtra(MusicConstants.getInstance().songKey, R.raw.song));
    }

    public void stopMusic() {
        Log.variable("Music: stop");
        Context context = AppContext.getInstance().getContext();
        context.stopService(new Intent(context, BaseMusicService.class));
    }
}
