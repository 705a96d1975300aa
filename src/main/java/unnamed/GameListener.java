package unnamed;

/**
 * Something that listens to the game's event channels and dispatchers.
 */
public interface GameListener {
}
