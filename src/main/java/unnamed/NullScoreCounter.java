/*
 * Single shared ScoreCounter whose add does nothing, so the inherited score stays at its initial
 * zero.
 */
package unnamed;

public final class NullScoreCounter extends ScoreCounter
{
	private static final NullScoreCounter instance;
	public static NullScoreCounter getInstance()
	{
		return NullScoreCounter.instance;
	}
	@Override
	public final void add(final int n)
	{
	}
	static
	{
		instance = new NullScoreCounter();
	}
	private NullScoreCounter()
	{
	}
}
