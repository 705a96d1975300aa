/*
 * Builds four VehicleStats sets from ResourceIds values and keeps one shared table, created when
 * the class loads and returned by getInstance.
 */
package unnamed;

/**
 * Holds the stats of the vehicle classes.
 */
public final class VehicleStatsTable
{
	private static VehicleStatsTable instance;
	/**
	 * Runs at class load, so ResourceIds.getInstance must already work by then.
	 */
	static
	{
		instance = new VehicleStatsTable();
	}
	
	/**
	 * The stats of the vehicle classes.
	 */
	public final VehicleStats lightVehicleStats;
	public final VehicleStats mediumVehicleStats;
	public VehicleStats heavyVehicleStats;
	public VehicleStats dummyVehicleStats;

	public VehicleStatsTable()
	{
		final ResourceIds id = ResourceIds.getInstance();
		
		lightVehicleStats = new VehicleStats(id.valueOf(4), id.valueOf(6), new Tint(id.valueOf(5), id.valueOf(5), id.valueOf(5)));

		// Same first value and tint as the light stats; only the second id differs, 10 instead of
		// 6.
		mediumVehicleStats = new VehicleStats(id.valueOf(4), id.valueOf(10), new Tint(id.valueOf(5), id.valueOf(5), id.valueOf(5)));

		heavyVehicleStats = new 
				VehicleStats(id.valueOf( 6), id.valueOf(11), new Tint(id.valueOf(10), id.valueOf(10), id.valueOf(10)));
		dummyVehicleStats = new VehicleStats(id.valueOf(6), id.valueOf(1), new Tint(id.valueOf(1), id.valueOf(1), id.valueOf(1)));
	}
	
	public static VehicleStatsTable getInstance()
	{
		return instance;
	}
}
