/*
 * Holds one shared sound built from the beep wave resource, created at class load and returned by
 * getSound.
 */
package unnamed;

public final class BeepSound extends ResourceSound
{

    private BeepSound()
    {
        super("resource:/wav/beep.wav");
    }

    public static Sound getSound()
    {
        return sound;
    }

    private static Sound sound = new BeepSound();

}
