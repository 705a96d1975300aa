/*
 * Shared HighScoreSource whose load ignores its argument and always returns the same zero-length
 * array, created once in the constructor. Callers get the single instance through getInstance.
 */
package unnamed;

public final class EmptyScoreSource implements HighScoreSource
{
	private static final EmptyScoreSource instance;
	private final HighScores[] scores;
	public static EmptyScoreSource getInstance()
	{
		return EmptyScoreSource.instance;
	}
	@Override
	public final HighScores[] load(final Leaderboard dataSource)
	{
		return this.scores;
	}
	static
	{
		instance = new EmptyScoreSource();
	}
	protected EmptyScoreSource()
	{
		this.scores = new HighScores[0];
	}
}
