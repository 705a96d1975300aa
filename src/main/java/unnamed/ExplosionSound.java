/*
 * Holds one shared sound built from the explosion wave resource, created at class load and
 * returned by getSound.
 */
package unnamed;

public final class ExplosionSound extends ResourceSound
{

    private ExplosionSound()
    {
        super("resource:/wav/explosion.wav");
    }

    public static Sound getSound()
    {
        return sound;
    }

    private static Sound sound = new ExplosionSound();

}
