package unnamed;

/**
 * The callbacks do nothing by default; override only the ones needed.
 */
public class LayerListener {
    public void onEvent(final Event event) {
        // Ignored
    }

    public void onLayerChanged(final LayerState status, final TileLayer layer) {
    }

    /** Each frame of a race, on its scene. */
    public void render(SpriteLayer layer) {
    }

    /** A race's map is laid out on its scene. */
    public void onMapChanged(MapScene scene, TileLayer map) {
    }
}
