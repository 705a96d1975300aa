/*
 * A setting-changed event whose value comes from a key: each push sets the value to that key's
 * code.
 */
package unnamed;

/**
 * The setting event KeyDispatcher sends: pushing a key makes its code the event's value.
 */
public final class KeyEventQueue extends SettingChangedEvent {
    public KeyEventQueue(Object source) {
        super(source);
    }

    public void push(KeyBase key) {
        setValue(key.getCode());
    }
}
