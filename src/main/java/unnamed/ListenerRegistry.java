/*
 * Singleton that remembers every display change listener it subscribes to the DisplayChangeEvent
 * source, so unregisterAll can detach them all at once.
 */
package unnamed;

public final class ListenerRegistry
{
	private static final ListenerRegistry instance = new ListenerRegistry();

	public static ListenerRegistry getInstance()
	{
		return instance;
	}

	private final ObjectList listeners = new ObjectList();

	public final void register(DisplayChangeListener listener)
	{
		listeners.add(listener);
		DisplayChangeEvent.getInstance().addListener(listener);
	}

	public final void unregisterAll()
	{
		BaseEventHandler dispatcher = DisplayChangeEvent.getInstance();
		// Removes listeners from the last registered to the first, then empties the list.
		for (int i = listeners.size() - 1; i >= 0; i--) {
			dispatcher.removeListener( (DisplayChangeListener) listeners.elements[i]);
		}
		listeners.clear();
	}
}
