package unnamed;

/**
 * Made before a mini map layer; the layer needs nothing set up (its tile sheet is TextureLibrary's).
 */
final class MiniMapInitializer {
}
