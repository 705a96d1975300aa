/*
 * Holds four parallel arrays indexed by opponent number. The size comes from the names alone, so
 * the other arrays must be at least as long, or their getters throw for the higher indices.
 */
package unnamed;

/**
 * The opponents of a career race: for each a name, a colour, the skin it is drawn with and the
 * stats of its class.
 */
public final class OpponentSet {
    private final String[] names;
    private final Color[] colors;
    private final VehicleSkinPaths[] skins;
    private final VehicleStats[] stats;

    /**
     * Stores the arrays themselves, so later changes to them show here.
     */
    public OpponentSet(String[] names, Color[] colors, VehicleSkinPaths[] skins, VehicleStats[] stats) {
        this.names = names;
        this.colors = colors;
        this.skins = skins;
        this.stats = stats;
    }

    public int size() {
        return names.length;
    }

    public String getName(int index) {
        return names[index];
    }

    public Color getColor(int index) {
        return colors[index];
    }

    public VehicleSkinPaths getSkin(int index) {
        return skins[index];
    }

    public VehicleStats getStats(int index) {
        return stats[index];
    }
}
