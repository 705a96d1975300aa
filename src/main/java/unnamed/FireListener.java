/*
 * Adds fire to EventListener, and implementers run their action in it.
 */
package unnamed;

/**
 * The listener type that EventDispatcher.dispatch casts to before calling fire.
 */
public interface FireListener extends EventListener
{
    public abstract void fire();
}
