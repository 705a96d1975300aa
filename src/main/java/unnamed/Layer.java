package unnamed;

/**
 * A layer of the play field; visitors skip disabled layers.
 */
public class Layer {
    private boolean enabled = true;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
