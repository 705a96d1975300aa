/*
 * Sets the registry's first and second entries to one new tile type, so isOpenTile rejects only
 * that type. It also makes TRACK the activeType, which CellVisitor treats as the finish type.
 */
package unnamed;

public final class DefaultsInit {
    public static void initDefaults() {
        TileTypes tileTypes = TileTypes.getInstance();
        TileTypeRegistry registry = TileTypeRegistry.getInstance();
        registry.first = new TileType2(ResourceIds.getInstance().getId(0), Limits.MAX_COUNT);
        registry.second = registry.first;
        registry.offRoad = tileTypes.GRASS;
        tileTypes.activeType = tileTypes.TRACK;
    }
}
