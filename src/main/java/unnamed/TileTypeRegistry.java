/*
 * Shared table of 50 TileType slots, indexed by id and filled by TileType's constructor; ids that
 * were never filled read as null.
 */
package unnamed;

public final class TileTypeRegistry {
	private static final TileTypeRegistry instance = new TileTypeRegistry();
	private final TileType[] types;
	public TileType first;
	public TileType second;
	public TileType offRoad;
	
	public TileTypeRegistry() {
        this.types = new TileType[50];
	}
	
	public final static TileTypeRegistry getInstance() {
		return TileTypeRegistry.instance;
	}
	
	public final TileType getType(final int value) {
		return this.types[value];
	}
	
	public final TileType[] getTypes() {
		return this.types;
	}
}
