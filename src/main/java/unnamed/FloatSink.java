/*
 * Receiver whose setValue discards the value it is given.
 */
package unnamed;

public class FloatSink {

	public void setValue(final float speed) 
	{
	}
}
