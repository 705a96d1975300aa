/*
 * Carries a setting and its int value; setValue takes the setting from the registry's current
 * entry, and setSetting reads the value from the setting, so the last call wins.
 */
package unnamed;

public class SettingChangedEvent
	extends Event{

	private ItemEntry setting;
	private int value;

	public SettingChangedEvent( Object source){
		super(source);
	}

	public final int getValue(){
		return this.value;
	}

	public final void setValue(int value){
		this.value = value;

		this.setting = ItemEntryRegistry.getInstance().currentEntry;
	}
	
	public final void setSetting(ItemEntry setting){
		this.setting = setting;
		this.value = this.setting.getValue();
	}
}
