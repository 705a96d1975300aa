package unnamed;

public class SoundList extends SoundCatalog
{

    public SoundList()
    {
    }

    @Override
    public final Sound[] getSounds()
    {
        Sound asound[] = new Sound[11];
        asound[0] = BeepSound.getSound();
        asound[1] = LowSound.getSound();
        asound[2] = MediumSound.getSound();
        asound[3] = HighSound.getSound();
        asound[4] = RaceSound.getSound();
        asound[5] = MineSound.getSound();
        asound[6] = BoostSound.getSound();
        asound[7] = ExplosionSound.getSound();
        asound[8] = DefeatSound.getSound();
        asound[9] = YouWinSound.getInstance();
        asound[10] = SelectSound.getInstance();
        return asound;
    }
}
