/*
 * Event that wraps any object as its source and adds nothing to BaseEvent.
 */
package unnamed;

public final class ObjectEventWrapper extends BaseEvent {

	public ObjectEventWrapper(final Object obj) {
		super(obj);
	}
}
