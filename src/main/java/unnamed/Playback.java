/*
 * Contract for a loaded sound: start and stop playback, and close to release it.
 */
package unnamed;

/**
 * A loaded sound that can be started, stopped and released.
 */
public interface Playback {
    void start();

    void stop();

    void close();
}
