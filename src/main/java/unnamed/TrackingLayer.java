/*
 * Appends each recorded node to a private list, and nothing here removes them.
 */
package unnamed;

/**
 * A layer that records the nodes visited on it.
 */
public class TrackingLayer extends Layer {
    private final ObjectList nodes = new ObjectList();

    public final void record(Node node) {
        nodes.add(node);
    }
}
