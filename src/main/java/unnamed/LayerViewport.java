/*
 * getCellSize gives the size of one tile cell as a Point.
 */
package unnamed;

/**
 * The view of a tile layer.
 */
public interface LayerViewport {
    Point getCellSize();
}
