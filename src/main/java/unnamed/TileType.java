/*
 * Each new type stores itself in the registry array at its id, replacing any earlier type with
 * that id, so ids must fit within that array.
 */
package unnamed;

public class TileType {
	private Integer id;
    
	protected TileType(final Integer id) {
        this.id = id;
        final TileType[] types = TileTypeRegistry.getInstance().getTypes();
        types[id] = this;
	}
	
	public final Integer getId() {
		return this.id;
	}
    
    @Override
    public String toString() {
        return this.id.toString();
    }
}
