/*
 * Builds a TrackMap whose track geometry and mini-map geometry both come from the given
 * PositionResolver, with a mini-map TileLayer that uses the default texture for both textures.
 * Java evaluates constructor arguments left to right, so trackGeometry, including its
 * MiniMapInitializer, runs before the mini-map TileLayer is created.
 */
package unnamed;

public class AutoTrackMap extends TrackMap {

    public AutoTrackMap(MapInfo info, MapSettings config, PositionResolver factory, CellPositionCreator creator,
                        CellPositionFactory cellPositionFactory) {
        // The mini-map id is the ResourceIds id for the map id plus 101, so map 5 asks for id 106.
        // A null map id throws NullPointerException at intValue.
        super(info,
                config,
                trackGeometry(factory, config),
                new TileLayer(
                        ResourceIds.getInstance().getId(info.getMapId().intValue() + 100 + 1),
                        info.getName(),
                        config.getHeights(),
                        factory.getMiniMapGeometry(config),
                        TextureLibrary.getInstance().defaultTexture,
                        TextureLibrary.getInstance().defaultTexture,
                        creator,
                        new CellPositionFactory()
                ),
                creator,
                cellPositionFactory
        );
    }

    // Resolves the track geometry before the mini map layer is built.
    private static MapGeometry trackGeometry(PositionResolver factory, MapSettings config) {
        MapGeometry geometry = factory.getTrackGeometry(config);
        // The instance is not kept, so only what its constructor does matters.
        new MiniMapInitializer();
        return geometry;
    }
}
