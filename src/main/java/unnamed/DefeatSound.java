/*
 * The single instance is built at class load with the resource path of its wave file, and the
 * private constructor stops anyone from making another.
 */
package unnamed;

/**
 * Singleton for the lose jingle, played when a race ends in any place but first.
 */
public final class DefeatSound extends ResourceSound {
    private static final Sound sound = new DefeatSound();

    private DefeatSound() {
        super("resource:/wav/youlose.wav");
    }

    public static Sound getSound() {
        return sound;
    }
}
