/*
 * Shared sound for the high wave resource. play wraps the loaded audio in a ThrottledSound built
 * with 250 rather than playing it directly.
 */
package unnamed;

public final class HighSound extends ResourceSound
{

    private HighSound()
    {
        super("resource:/wav/high.wav");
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
            AudioLoader.load(getName()), 250);
    }

    private static Sound sound = new HighSound();

}
