package unnamed;

/**
 * The state a layer changed to, as told to LayerListeners.
 */
public interface LayerState {
}
