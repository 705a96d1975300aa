package unnamed;

/**
 * Anything that can be shown on the display (canvases and list screens).
 */
public interface DisplayableView {
}
