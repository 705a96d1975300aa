/*
 * Shared LayerListener that keeps every inherited empty callback, for places that need a listener
 * but no reaction.
 */
package unnamed;

public final class NoopLayerListener extends LayerListener {    
    private final static NoopLayerListener instance = new NoopLayerListener();
    
    public NoopLayerListener() {
        super();
    }
    
    public final static NoopLayerListener getInstance() {
        return NoopLayerListener.instance;
    }
}
