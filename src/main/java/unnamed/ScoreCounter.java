/*
 * Score sink that adds each value to a running total starting at zero. The static limit is looked
 * up from ResourceIds when the class is initialized.
 */
package unnamed;

public class ScoreCounter implements ScoreSink
{
	public static Integer limit;
	private int score;
	@Override
	public void add(final int n)
	{
		this.score += n;
	}
	public ScoreCounter()
	{
		this.score = 0;
	}
	static
	{
		ScoreCounter.limit = ResourceIds.getInstance().getId(3);
	}
}
