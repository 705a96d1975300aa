/*
 * Builds the one career opponent set when the class loads, from the stats table and the three skin
 * singletons; entry i of each array describes the same opponent.
 */
package unnamed;

/**
 * The career opponents: a light yellow car, a medium pink one and a heavy blue one.
 */
public final class Opponents {
    private static final Opponents instance = new Opponents();
    public final OpponentSet current;

    private Opponents() {
        // The stats table's fields are read here, so they must already be set when this class
        // loads.
        final VehicleStatsTable table = VehicleStatsTable.getInstance();
        current = new OpponentSet(new String[] {"2", "3", "4"},
                new Color[] {new Color("yellow", 0xFFFF00), new Color("pink", 0xFF80C0), new Color("blue", 0x4060FF)},
                new VehicleSkinPaths[] {YellowLambSkin.getInstance(), PinkLambSkin.getInstance(), BlueLambSkin.getInstance()},
                new VehicleStats[] {table.lightVehicleStats, table.mediumVehicleStats, table.heavyVehicleStats});
    }

    public static Opponents getInstance() {
        return instance;
    }
}
