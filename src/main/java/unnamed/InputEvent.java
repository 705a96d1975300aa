package unnamed;

/**
 * Something an input listener is told of together with a key code (e.g. the canvas's command
 * listener when a key is handled for it).
 */
public interface InputEvent {
}
