/*
 * Shared sound for the boost wave resource. Unlike the plain resource sounds, play wraps the
 * loaded audio in a ThrottledSound built with 300.
 */
package unnamed;

public final class BoostSound extends ResourceSound
{

    private BoostSound()
    {
        super("resource:/wav/boost.wav");
    }

    public static Sound getSound()
    {
        return sound;
    }

    @Override
    public final void play()
    {
        // Each call builds a new ThrottledSound and stores it in the inherited listener field,
        // replacing the previous one.
        listener = new ThrottledSound(
            AudioLoader.load(getName()), 300);
    }

    private static Sound sound = new BoostSound();

}
