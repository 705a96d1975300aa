package unnamed;

/**
 * Something placed on a layer.
 */
public interface Node {
}
