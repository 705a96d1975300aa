/*
 * Holds one shared sound built from the mine wave resource, created at class load and returned by
 * getSound.
 */
package unnamed;

public final class MineSound extends ResourceSound
{

    private MineSound()
    {
        super("resource:/wav/mine.wav");
    }

    public static Sound getSound()
    {
        return sound;
    }

    private static Sound sound = new MineSound();

}
