/*
 * Exposes a layer's pixel offset, which carries the AI path key, and its viewport.
 */
package unnamed;

/**
 * A race state layer with its placement (and AI path key) and its view.
 */
public interface MapData {
    Offset getOffset();
    LayerViewport getViewport();
}
