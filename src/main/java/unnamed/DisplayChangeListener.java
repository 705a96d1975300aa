/*
 * Listener contract for the onDisplayChange callback that DisplayChangeEvent invokes.
 */
package unnamed;

public interface DisplayChangeListener extends BaseEventListener
{
    void onDisplayChange();
}
