/*
 * Keeps one grid per map key in a static Hashtable shared by every instance, and builds a grid
 * only the first time a key is seen.
 */
package unnamed;

import java.util.Hashtable;

public final class GeographicMapCellPositionFactory extends CellPositionFactory {
    private static final Hashtable cache = new Hashtable();
    
    public GeographicMapCellPositionFactory() {
        super();
    }
    
    @Override
    public final CellPositionGrid create(final TileLayer mapInfo) 
    {
        final MapDescriptor mapDescriptor = mapInfo.getMap();
        CellPositionGrid grid = (CellPositionGrid)
            GeographicMapCellPositionFactory.cache.get(mapDescriptor.getKey());
        // A later layer with the same key gets the grid built from the first layer's creator and
        // map; Hashtable throws on a null key.
        if(grid != null) {
            new StringBuilder("Reusing GeographicMapCellPositionFactory for TileLayer: ")
                    .append(mapDescriptor.getKey());
            ErrorSink.report(null);
        } else {
            new StringBuilder("Creating GeographicMapCellPositionFactory for TileLayer: ")
                    .append(mapDescriptor.getKey());
            ErrorSink.report(null);
            
            grid = new CellPositionGrid(mapInfo);
            GeographicMapCellPositionFactory.cache.put(mapDescriptor.getKey(), grid);  
        }
        
        return grid;
    }
}
