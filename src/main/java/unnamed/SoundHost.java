/*
 * Supplies the sound array and the enabled switch that SoundManager drives.
 */
package unnamed;

public interface SoundHost {

    public void setEnabled(boolean value);

    public Sound[] getSounds();

    public boolean isEnabled();
}
