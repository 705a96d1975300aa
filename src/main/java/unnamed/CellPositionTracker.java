/*
 * Follows the grid cell an entity occupies; call update, then getTile, then isNewCell. update
 * stores the cell under the entity's offset position as current when it is a different object.
 * getTile refreshes the cached type while current differs from previous, and isNewCell then brings
 * previous up to date.
 */
package unnamed;

public final class CellPositionTracker {
	private CellPosition current;
	private CellPosition previous;
	private CellPosition candidate;
	private TileType type;
	
	/**
	 * Looks the type up again only while current differs from previous, so call this before
	 * isNewCell.
	 */
	public final TileType getTile(final TileLayer layer) 
	{
		if (this.current != this.previous)
		{
			this.type = layer.getType(this.current);
		}
		
		return this.type;
	}
	
	public final boolean isNewCell() 
	{
		boolean moved = false;
		if (this.current != this.previous)
		{
			this.previous = this.current;
			moved = true;
		}
		
		return moved;
	}
	
	public final boolean update(final GameScreen game, final Entity entity) 
	{
		boolean changed = false;
		
		// Without a game screen nothing changes and the method returns false.
		if(game != null){
            final TileLayerHolder holder = 
                (TileLayerHolder)game.getGameContext();
            final TileLayer layer = holder.getTileLayer();
            this.candidate = layer.getCellPosition(
                    entity.getX() + entity.getOffsetX(),
                    entity.getY() + entity.getOffsetY());
            // Comparing identity works because the layer returns the grid's single shared object
            // for each cell.
            if(this.candidate != this.current){
                this.current = this.candidate;                
                changed = true;
            }
        }
		
		return changed;
	}
	
	public final CellPosition getPrevious() {
		return this.previous;
	}		
	
	public final CellPosition getCurrent() {
		return this.current;
	}
}
