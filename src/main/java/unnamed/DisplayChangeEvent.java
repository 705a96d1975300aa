/*
 * Single shared handler that delivers an event by calling onDisplayChange on the listener. process
 * casts every listener to DisplayChangeListener, so a listener of any other type throws
 * ClassCastException.
 */
package unnamed;

public final class DisplayChangeEvent extends BaseEventHandler
{
    public final String name = "onDisplayChangeEvent";
    
    private static final DisplayChangeEvent instance = new DisplayChangeEvent();

    private DisplayChangeEvent(){
    }
    
	public static DisplayChangeEvent getInstance() {
		return instance;
	}

    @Override
    protected final void process(final BaseEvent event,
    		final BaseEventListener listener) {
        ((DisplayChangeListener)listener).onDisplayChange();
    }
}
