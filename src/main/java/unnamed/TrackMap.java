/*
 * TileLayer for a race track that also keeps its MapInfo, its MapSettings and a separate mini-map
 * layer. The constructor builds the base from the info's id, name and textures and the config's
 * heights. It then requires the mini-map geometry to have the same columns and rows as its own
 * grid.
 */
package unnamed;

public class TrackMap extends TileLayer implements HasMapConfig {


    /**
     * Read once, when the class loads, from ResourceIds id 20.
     */
    public static final Integer defaultSize = ResourceIds.getInstance().getId(20);

    private MapInfo info;
    private MapSettings config;
    private TileLayer miniMap;

    public TrackMap(MapInfo info, MapSettings config, MapGeometry size, TileLayer miniMap, CellPositionCreator creator,
                    CellPositionFactory factory) {
        super(info.getMapId(),
                info.getName(),
                config.getHeights(),
                size,
                info.getTileTex(),
                info.getCarTex(),
                creator,
                factory);

        this.info = info;
        this.config = config;

        this.miniMap = miniMap;
        MapGeometry miniMapSize = this.miniMap.getGeometry();
        // A mismatch, such as 32 mini-map columns against 64, throws a checked Exception that the
        // constructor does not declare, so the caller gets no TrackMap.
        if (miniMapSize.getColumns() != this.getGrid().getColumns()) {
            String message = "RaceTrackMap has incorrect Mini Map columns: " + miniMapSize.getColumns() + " != " + this.getGrid().getColumns();
            ErrorSink.report(null);
            throw sneakyThrow(new Exception(message));
        }
        if (miniMapSize.getRows() != this.getGrid().getRows()) {
            ErrorSink.report(null);
            throw sneakyThrow(new Exception("RaceTrackMap has incorrect Mini Map rows"));
        }

    }

    @Override
    public final MapInfo getMapInfo() {
        return this.info;
    }

    public final TileLayer getMiniMap() {
        return this.miniMap;
    }

    @Override
    public final MapSettings getMapConfig() {
        return this.config;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
