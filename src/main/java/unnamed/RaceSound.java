/*
 * Holds one shared sound built from the race wave resource, created at class load and returned by
 * getSound.
 */
package unnamed;

public final class RaceSound extends ResourceSound
{

    private RaceSound()
    {
        super("resource:/wav/race.wav");
    }

    public static Sound getSound()
    {
        return sound;
    }

    private static Sound sound = new RaceSound();

}
