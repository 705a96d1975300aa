/*
 * Callback for input events; KeyDispatcher calls it with a null event.
 */
package unnamed;

public interface InputListener
{
	void onEvent( final InputEvent event, final int keyCode );
}
