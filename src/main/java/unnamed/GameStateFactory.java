/*
 * Creates GameState objects and counts how many it has made. The method is synchronized, so
 * concurrent calls each increment the counter.
 */
package unnamed;

public final class GameStateFactory
{
	private static int counter;
	public synchronized static GameState createState(final String label)
	{
		final GameState newInstance = new GameState(label);
		++GameStateFactory.counter;
		return newInstance;
	}
	static
	{
		GameStateFactory.counter = 0;
	}
}
