/*
 * load copies the named asset into the cache, registers the copy with the shared pool, and wraps
 * the returned sound id. Any failure is reported and yields an EmptySound, so callers always get a
 * Playback. PoolSound remembers the stream of its latest start, which stop halts, and close
 * unloads the sound from the pool.
 */
package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Loads a sound asset into Android's SoundPool, which reads it by file path, so the asset is first
 * copied to the cache folder. Its Playback sounds only while the sound feature is started.
 */
public final class AudioLoader {
    /**
     * One pool shared by every sound, playing at most 4 streams at once on the music stream.
     */
    static final SoundPool pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);

    public static Playback load(String name) {
        try {
            // Slashes in the asset name become underscores, so the file sits directly in the cache
            // folder.
            File file = new File(AppContext.getInstance().getContext().getCacheDir(), Platform.assetName(name).replace('/', '_'));
            InputStream in = Platform.openAsset(name);
            FileOutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            // Priority 1; the returned id names this sound in all later pool calls.
            return new PoolSound(name, pool.load(file.getPath(), 1));
        } catch (Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception: " + name, pool, "load", e));
            return new EmptySound();
        }
    }

    private static final class PoolSound extends SoundBase {
        private final String name;
        private final int soundId;
        private int streamId;

        PoolSound(String name, int soundId) {
            this.name = name;
            this.soundId = soundId;
        }

        @Override
        public void start() {
            if (SoundSettings.getInstance().isEnabled()) {
                Log.variable("Sound: " + name);
                // Plays at full volume on both sides, without looping, at normal rate.
                streamId = pool.play(soundId, 1f, 1f, 1, 0, 1f);
            }
        }

        @Override
        public void stop() {
            pool.stop(streamId);
        }

        @Override
        public void close() {
            pool.unload(soundId);
        }
    }
}
