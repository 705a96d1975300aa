/*
 * Holds a static three-level int array of two-value pairs, filled once when the class is
 * initialized. The table has one outer entry of 18 pairs.
 */
package unnamed;

public final class LevelPoints
{
	public static int[][][] segmentPoints;
	static
	{
		LevelPoints.segmentPoints = new int[][][] { { { 10, 5 }, { 2, 6 }, { 1000, 1000 }, { 2, 2 }, { 10, 9 }, { 1000, 1000 }, { 10, 2 }, { 2, 9 }, { 1000, 1000 }, { 2, 5 }, { 10, 6 }, { 1000, 1000 }, { 7, 9 }, { 5, 2 }, { 1000, 1000 }, { 7, 2 }, { 5, 9 }, { 1000, 1000 } } };
	}
}
