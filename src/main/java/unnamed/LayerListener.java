package unnamed;

/**
 * Both callbacks do nothing by default; override only the ones needed.
 */
public class LayerListener {
    public void onEvent(final Event event) {
        // Ignored
    }

    public void onLayerChanged(final LayerState status, final TileLayer layer) {
    }
}
