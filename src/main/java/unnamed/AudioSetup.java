/*
 * Keeps at most one SoundManager. init builds it only when none exists, so repeated calls load
 * once. close releases its sounds and clears it, so a later init loads again.
 */
package unnamed;

/**
 * Start-up of the game's sounds: loads every sound of the sound list; close releases them.
 */
public final class AudioSetup {
    private static SoundManager soundManager;

    private AudioSetup() {
    }

    public static synchronized void init() {
        if (soundManager == null) {
            soundManager = new SoundManager(new SoundList());
            soundManager.init();
        }
    }

    public static synchronized void close() {
        if (soundManager != null) {
            soundManager.closeAll();
            soundManager = null;
        }
    }
}
