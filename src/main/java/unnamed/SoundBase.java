/*
 * Subclasses override only the Playback calls they need; the rest stay empty.
 */
package unnamed;

/**
 * Base of a Playback; start, stop and close do nothing unless a subclass overrides them.
 */
public abstract class SoundBase implements Playback {
    public void start() {
    }

    public void stop() {
    }

    public void close() {
    }
}
