/*
 * Visits only enabled layers and has each visited layer record the node. The layer must be a
 * TrackingLayer for the cast to succeed.
 */
package unnamed;

public final class LayerVisitor extends LayerVisitorBase
{
	@Override
	public final void visit(final Node node,final Layer layer,final int index)
	{
		((TrackingLayer)layer).record(node);
	}
	@Override
	public final boolean accept(final Layer layer)
	{
		return layer.isEnabled();
	}
}
