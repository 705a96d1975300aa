/*
 * Holds one HighScores table, built when the class is initialized, that getPlaceholderScores
 * returns to every caller. HighScoreScreen starts out showing it.
 */
package unnamed;

public final class PlaceholderScores
{
	private static final HighScores placeholderScores;
	public static final HighScores getPlaceholderScores()
	{
		return PlaceholderScores.placeholderScores;
	}
	static
	{
		ErrorReporter.getInstance().getClass();
		placeholderScores = new HighScores("Loading","High Scores Not Loaded","...");
	}
}
