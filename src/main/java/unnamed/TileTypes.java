/*
 * Singleton holding eight fixed tile types, built from resource ids 1 to 8 with value 1. It also
 * holds a mutable activeType that stays null until DefaultsInit sets it. Both tests compare by
 * identity, so only the singleton's own objects and the registry's instances match.
 */
package unnamed;

public final class TileTypes {
    private static final TileTypes INSTANCE = new TileTypes();
    private final TileTypeRegistry tileSource = TileTypeRegistry.getInstance();
    public final TileType2 GRASS;
    public final TileType2 WATER;
    public final TileType2 SAND;
    public final TileType2 ROCK;
    public final TileType2 MINI_MAP_CELL;
    public final TileType2 FINISH;
    public final TileType2 TRACK;
    public final TileType2 BARRIER;
    public TileType2 activeType;

    public TileTypes() {
        ResourceIds resourceIds = ResourceIds.getInstance();
        GRASS = new TileType2(resourceIds.getId(1), 1);
        WATER = new TileType2(resourceIds.getId(2), 1);
        SAND = new TileType2(resourceIds.getId(3), 1);
        ROCK = new TileType2(resourceIds.getId(4), 1);
        MINI_MAP_CELL = new TileType2(resourceIds.getId(5), 1);
        FINISH = new TileType2(resourceIds.getId(6), 1);
        TRACK = new TileType2(resourceIds.getId(7), 1);
        BARRIER = new TileType2(resourceIds.getId(8), 1);
    }

    public static TileTypes getInstance() {
        return INSTANCE;
    }

    public final boolean isOpenTile(TileType tile) {
        // A tile is open when it is neither of the registry's first two types. After DefaultsInit
        // those two are one object, so only that type is excluded.
        return tile != tileSource.first && tile != tileSource.second;
    }

    public final boolean isTrack(TileType tile) {
        return tile == TRACK || tile == FINISH;
    }
}
