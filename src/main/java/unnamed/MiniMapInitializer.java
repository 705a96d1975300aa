package unnamed;

/**
 * Makes sure the mini map tile sheet is defined before its layer is made.
 */
final class MiniMapInitializer {
    MiniMapInitializer() {
        TextureLibrary.getInstance().getClass();
    }
}
