package unnamed;

/**
 * Resolves the track and mini map geometries from settings.
 */
public interface PositionResolver {
    MapGeometry getTrackGeometry(MapSettings info);
    MapGeometry getMiniMapGeometry(MapSettings infoType);
}
