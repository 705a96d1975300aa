/*
 * accept filters which layers to visit, and visit handles one node of a layer together with its
 * index.
 */
package unnamed;

/**
 * Visits the nodes of the layers it accepts.
 */
public abstract class LayerVisitorBase {
    public abstract void visit(Node node, Layer layer, int index);

    public abstract boolean accept(Layer layer);
}
