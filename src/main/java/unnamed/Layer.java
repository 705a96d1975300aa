/*
 * isEnabled is final and returns true, so no subclass can disable a layer.
 */
package unnamed;

/**
 * A layer of the play field; visitors skip disabled layers, and none is disabled here.
 */
public class Layer {
    public final boolean isEnabled() {
        return true;
    }
}
