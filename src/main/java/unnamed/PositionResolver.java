package unnamed;

/**
 * Resolves start and finish map descriptors from settings.
 */
public interface PositionResolver {
    MapDescriptor resolveStart(MapSettings info);
    MapDescriptor resolveFinish(MapSettings infoType);
}
