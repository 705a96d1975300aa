/*
 * One shared event handler with no overrides, built eagerly; getInstance only returns that
 * instance.
 */
package unnamed;

public final class SingletonEvent
    extends BaseEventHandler
{
    private static final SingletonEvent instance = new SingletonEvent();

    private SingletonEvent(){
    }
    
    public static synchronized SingletonEvent getInstance() {
		return instance;
	}
}
