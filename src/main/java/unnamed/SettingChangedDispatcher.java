/*
 * Singleton event source for setting changes; it subscribes no listener itself, and each listener
 * added must be a SettingChangedHandler or dispatch's cast throws.
 */
package unnamed;

public final class SettingChangedDispatcher
	extends EventSource{

	private static final SettingChangedDispatcher instance = new SettingChangedDispatcher();

	public static SettingChangedDispatcher getInstance(){
		return instance;
	}

	private SettingChangedDispatcher(){
	}

	@Override
	protected final void dispatch( Event event, EventListener listener ){
		SettingChangedHandler settingChangedHandler = (SettingChangedHandler) listener;
		settingChangedHandler.onSettingChanged(( SettingChangedEvent) event );
	}
}
