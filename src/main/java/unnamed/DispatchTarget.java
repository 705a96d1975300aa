package unnamed;

/**
 * An object registered with the EventDispatcher; fire() runs when it fires.
 */
public interface DispatchTarget extends FireListener {
}
