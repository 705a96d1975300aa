/*
 * Callback that the setting dispatcher's dispatch invokes with each SettingChangedEvent.
 */
package unnamed;

public interface SettingChangedHandler
	extends EventHandler{

	abstract void onSettingChanged(SettingChangedEvent event);
}
