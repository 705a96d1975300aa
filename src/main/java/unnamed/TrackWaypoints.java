package unnamed;

/**
 * Per lap race waypoints.
 */
public final class TrackWaypoints
{
	/**
	 * Waypoints as pairs; {1000, 1000} ends a group. 
	 */
	public static int[][][] waypointTable = {
			{
				{6,5},{9,1},{1000, 	1000},
				{6,7},{9,12},{1000, 1000},
				{1,3},{5,6},{1,9},{1000, 1000},
				{6,7},{3,12},{1000, 1000},
				{7,6},{11,3},{1000, 1000},
				{6,5},{3,1},{1000, 1000},
				{7,6},{11,9},{1000, 1000}},
	};
}
