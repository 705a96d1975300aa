/*
 * The flag starts false, so a catalog is disabled until setEnabled(true) is called.
 */
package unnamed;

/**
 * A SoundHost that keeps its enabled flag; subclasses supply the sounds.
 */
public abstract class SoundCatalog implements SoundHost {
    private boolean enabled;

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
