/*
 * Shared dispatcher with two listener sets: its own list of CellEventListener objects, which
 * addListener fills without duplicates, and the base EventSource's list. fireEvent calls its own
 * list from the last index to the first, reporting and skipping any listener that throws. It then
 * passes the event to the base class, which reaches its listeners through dispatch. removeListener
 * and clearListeners act on both sets.
 */
package unnamed;

public final class CellPositionEventDispatcher extends EventSource {
    private static CellPositionEventDispatcher instance = 
            new CellPositionEventDispatcher();
    private final ObjectList listeners;
    
    private CellPositionEventDispatcher() {
        super();
        this.listeners = new ObjectList();
    }
    
    public final static CellPositionEventDispatcher getInstance() {
        return CellPositionEventDispatcher.instance;
    }
    
    @Override
    public final void fireEvent(final Event event) {
    	for(int i = this.listeners.size() - 1; i >= 0; i--) {
    		try {
    			final CellEventListener listener = (CellEventListener)this.listeners.get(i);
                // An event that is not a CellPositionEvent fails this cast and is reported for
                // each listener, like any other failure.
                listener.onEvent((CellPositionEvent)event);
    		} catch(final Exception e) {
    			ErrorSink.report(ErrorInfo.create("Exception", this, "fireEvent", e));
    		}
    	}
    	
        super.fireEvent(event);
    }

    @Override
    protected final void dispatch(final Event event, final EventListener listener) {
        ((CellPositionListener)listener).onCellPositionEvent((CellPositionEvent)event);
    }
    
    @Override
    public final void removeListener(final EventListener listener) {
        this.listeners.remove(listener);
        super.removeListener(listener);
    }
    
    public final void addListener(final CellEventListener listener) {
		if(!this.listeners.contains(listener)) {
            this.listeners.add(listener);
		}
    }

    @Override
    public final void clearListeners() {
    	this.listeners.clear();
    	super.clearListeners();
    }
}
