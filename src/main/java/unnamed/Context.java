package unnamed;

/**
 * The owner of a game screen: the canvas that shows it and takes the commands it passes up.
 */
public interface Context extends MenuCommandListener {
}
