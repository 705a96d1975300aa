/*
 * Supplies the catalogue of eleven game sounds. Each getSounds call allocates a new array but
 * fills it with the same shared instances, and the fixed order gives each sound a stable index,
 * for example 0 for the beep and 7 for the explosion.
 */
package unnamed;

public class SoundList extends SoundCatalog
{

    public SoundList()
    {
    }

    @Override
    public final Sound[] getSounds()
    {
        Sound sounds[] = new Sound[11];
        sounds[0] = BeepSound.getSound();
        sounds[1] = LowSound.getSound();
        sounds[2] = MediumSound.getSound();
        sounds[3] = HighSound.getSound();
        sounds[4] = RaceSound.getSound();
        sounds[5] = MineSound.getSound();
        sounds[6] = BoostSound.getSound();
        sounds[7] = ExplosionSound.getSound();
        sounds[8] = DefeatSound.getSound();
        sounds[9] = YouWinSound.getInstance();
        sounds[10] = SelectSound.getInstance();
        return sounds;
    }
}
